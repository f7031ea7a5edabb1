/*
 * Parcelable wrapper around a single required string, compared and hashed by that string and
 * written to a Parcel as one string.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class Token implements Parcelable {

    public static final Creator<Token> CREATOR = new AuthSdkCreator(29);

    public final String value;

    /**
     * Null is rejected up front, which hashCode relies on.
     */
    public Token(String str) {
        CommonUtilsKt.checkParameterNotNull(str, "value");
        this.value = str;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.value, ((Token) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        // Returns the raw value with no prefix, so concatenating or logging a Token yields the
        // value itself.
        return this.value;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.value);
    }
}
