/*
 * Card reference built from a required cardId and an optional rrn. Equality, hashing, text form
 * and parcel writing all cover both fields, and the parcel holds cardId first, then rrn.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class BoundCard implements Parcelable {
    public static final Parcelable.Creator<BoundCard> CREATOR = new AuthSdkCreator(24);
    public final String cardId;
    public final String rrn;

    public BoundCard(String cardId, String rrn) {
        // Only cardId goes through checkParameterNotNull. hashCode depends on that, since it calls
        // cardId.hashCode() with no null test. rrn is stored as given.
        CommonUtilsKt.checkParameterNotNull(cardId, "cardId");
        this.cardId = cardId;
        this.rrn = rrn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoundCard) {
                BoundCard boundCard = (BoundCard) obj;
                return CommonUtilsKt.safeEquals(this.cardId, boundCard.cardId) && CommonUtilsKt.safeEquals(this.rrn, boundCard.rrn);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.cardId.hashCode();
        String rrn = this.rrn;
        // Example: cardId "a" (hash 97) with a null rrn gives 97*31 + 0 = 3007.
        return (hashCode * 31) + (rrn != null ? rrn.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BoundCard(cardId=");
        sb.append(this.cardId);
        sb.append(", rrn=");
        return SsoEnumMappings.appendAndBuild(sb, this.rrn, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.cardId);
        parcel.writeString(this.rrn);
    }
}
