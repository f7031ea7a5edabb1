/*
 * Token reference built from a required tokenId and an optional memberId. Equality, hashing, text
 * form and parcel writing all cover both fields.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class BoundSbpToken implements Parcelable {
    public static final Parcelable.Creator<BoundSbpToken> CREATOR = new AuthSdkCreator(25);
    public final String memberId;
    public final String tokenId;

    /**
     * Arguments come as tokenId then memberId. Only tokenId is checked, and hashCode relies on
     * that by calling tokenId.hashCode() directly.
     */
    public BoundSbpToken(String tokenId, String memberId) {
        CommonUtilsKt.checkParameterNotNull(tokenId, "tokenId");
        this.tokenId = tokenId;
        this.memberId = memberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoundSbpToken) {
                BoundSbpToken boundSbpToken = (BoundSbpToken) obj;
                return CommonUtilsKt.safeEquals(this.tokenId, boundSbpToken.tokenId) && CommonUtilsKt.safeEquals(this.memberId, boundSbpToken.memberId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.tokenId.hashCode();
        String memberId = this.memberId;
        // Example: tokenId "a" (97) with memberId "b" (98) gives 97*31 + 98 = 3105.
        return (hashCode * 31) + (memberId != null ? memberId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BoundSbpToken(tokenId=");
        sb.append(this.tokenId);
        sb.append(", memberId=");
        return SsoEnumMappings.appendAndBuild(sb, this.memberId, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // tokenId is written before memberId, which is the reverse of the field declaration order.
        // The reading side must follow this write order.
        parcel.writeString(this.tokenId);
        parcel.writeString(this.memberId);
    }
}
