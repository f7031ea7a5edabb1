/*
 * Value type for a card entered in a browser, made of three required strings: number, expiration
 * month and expiration year. The strings are compared field by field and written to a Parcel in
 * that same order. Equality and hashing use all three fields, so two cards with the same number
 * but a different expiry are distinct.
 */
package payment;

import app.common.HashUtils;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class BrowserCard implements Parcelable {

    public static final Creator<BrowserCard> CREATOR = new AuthSdkCreator(26);

    public final String number;

    public final String expirationMonth;

    public final String expirationYear;

    /**
     * All three arguments are null-checked up front, which lets hashCode call hashCode on each
     * field without null guards.
     */
    public BrowserCard(String str, String str2, String str3) {
        CommonUtilsKt.checkParameterNotNull(str, "number");
        CommonUtilsKt.checkParameterNotNull(str2, "expirationMonth");
        CommonUtilsKt.checkParameterNotNull(str3, "expirationYear");
        this.number = str;
        this.expirationMonth = str2;
        this.expirationYear = str3;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserCard)) {
            return false;
        }
        BrowserCard browserCard = (BrowserCard) obj;
        if (!CommonUtilsKt.safeEquals(this.number, browserCard.number)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.expirationMonth, browserCard.expirationMonth)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.expirationYear, browserCard.expirationYear)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from number.hashCode() times 31 and folds expirationMonth in through
        // HashUtils.combineHash; the next line then adds expirationYear.hashCode() without further
        // scaling.
        int hashCode = HashUtils.combineHash(this.expirationMonth, this.number.hashCode() * 31, 31);
        return this.expirationYear.hashCode() + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BrowserCard(number=");
        sb.append(this.number);
        sb.append(", expirationMonth=");
        sb.append(this.expirationMonth);
        sb.append(", expirationYear=");
        return SsoEnumMappings.appendAndBuild(sb, this.expirationYear, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The write order number, month, year is the layout any reader of this parcel has to
        // follow.
        parcel.writeString(this.number);
        parcel.writeString(this.expirationMonth);
        parcel.writeString(this.expirationYear);
    }
}
