/*
 * Parcelable enum of two verification methods, each carrying a lowercase text value.
 */
package payment;

import app.util.CommonUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public enum VerificationMethod implements Parcelable {
    RandomAmount("random_amt"),
    SmsChallenge("sms_challenge");

    public static final Creator<VerificationMethod> CREATOR = new ParcelCreator(1);

    public final String value;

    private VerificationMethod(String str) {
        this.value = str;
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return this.value;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The parcel gets name(), e.g. RandomAmount, not the random_amt returned by toString,
        // because the reader rebuilds the constant with VerificationMethod.valueOf.
        parcel.writeString(name());
    }
}
