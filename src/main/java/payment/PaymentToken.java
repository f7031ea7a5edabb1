/*
 * Wrapper around one required token string. Equality, hashing, text form and parcel form all come
 * from that string alone.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

public final class PaymentToken implements Parcelable {
    public static final Parcelable.Creator<PaymentToken> CREATOR = new CreatorFactory(28);
    public final String token;

    public PaymentToken(String token) {
        CommonUtilsKt.checkParameterNotNull(token, "token");
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentToken) {
                return CommonUtilsKt.safeEquals(this.token, ((PaymentToken) obj).token);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Plain String hash with no null test, since the constructor checks the token.
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentToken(token=");
        // The text form contains the full token, so logging this object also logs the token.
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.token);
    }
}
