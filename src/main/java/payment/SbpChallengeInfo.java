/*
 * Parcelable record of challenge data: the method, a status, a verification id, a
 * deny-resend-until long, a currency, and an optional format and masked phone. The constructor
 * null-checks the method and the first three strings, while format and maskedPhone may be null.
 * writeToParcel emits the fields in declaration order, and ParcelCreator case 0 reads them back in
 * that same order, so the two must change together.
 */
package payment;

import app.common.HashUtils;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class SbpChallengeInfo implements Parcelable {

    /**
     * ParcelCreator index 0 is the SbpChallengeInfo branch in both createFromParcel and newArray.
     */
    public static final Creator<SbpChallengeInfo> CREATOR = new ParcelCreator(0);

    public final VerificationMethod method;

    public final String status;

    public final String verificationId;

    public final long denyResendUntil;

    public final String currency;

    public final String format;

    public final String maskedPhone;

    public SbpChallengeInfo(VerificationMethod verificationMethod, String str, String str2, long j, String str3, String str4, String str5) {
        CommonUtilsKt.checkParameterNotNull(verificationMethod, "method");
        CommonUtilsKt.checkParameterNotNull(str, "status");
        CommonUtilsKt.checkParameterNotNull(str2, "verificationId");
        CommonUtilsKt.checkParameterNotNull(str3, "currency");
        this.method = verificationMethod;
        this.status = str;
        this.verificationId = str2;
        this.denyResendUntil = j;
        this.currency = str3;
        this.format = str4;
        this.maskedPhone = str5;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpChallengeInfo)) {
            return false;
        }
        SbpChallengeInfo sbpChallengeInfo = (SbpChallengeInfo) obj;
        // method is an enum constant, so reference comparison is enough.
        if (this.method != sbpChallengeInfo.method) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.status, sbpChallengeInfo.status)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.verificationId, sbpChallengeInfo.verificationId)) {
            return false;
        }
        if (this.denyResendUntil != sbpChallengeInfo.denyResendUntil) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.currency, sbpChallengeInfo.currency)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.format, sbpChallengeInfo.format)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.maskedPhone, sbpChallengeInfo.maskedPhone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Builds the hash left to right: it starts from method.hashCode() * 31, then folds in
        // status, verificationId, denyResendUntil and currency one by one through the HashUtils
        // and StringBuilderUtil helpers, each call receiving the running value and 31. Finally
        // format and maskedPhone are added, each contributing 0 when null.
        int hashCode = HashUtils.combineHash(this.verificationId, HashUtils.combineHash(this.status, this.method.hashCode() * 31, 31), 31);
        long j = this.denyResendUntil;
        int combineHash = HashUtils.combineHash(this.currency, StringBuilderUtil.hashLong(j, hashCode, 31), 31);
        String str = this.format;
        int hashCode2 = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.maskedPhone;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SbpChallengeInfo(method=");
        sb.append(this.method);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", verificationId=");
        sb.append(this.verificationId);
        sb.append(", denyResendUntil=");
        sb.append(this.denyResendUntil);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", maskedPhone=");
        sb.append(this.maskedPhone);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // method goes first through its own writeToParcel, which writes its constant name as a
        // string; ParcelCreator case 0 reads it back through VerificationMethod.CREATOR before the
        // other fields.
        this.method.writeToParcel(parcel, i);
        parcel.writeString(this.status);
        parcel.writeString(this.verificationId);
        parcel.writeLong(this.denyResendUntil);
        parcel.writeString(this.currency);
        parcel.writeString(this.format);
        parcel.writeString(this.maskedPhone);
    }
}
