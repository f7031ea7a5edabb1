/*
 * Deployment targets, each flagged by whether it counts as a test environment. TESTING,
 * CROWDTESTING and LOCALTESTING are flagged true; PRODUCTION and MIMINOTESTING are false.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

public enum Environment implements Parcelable {
    PRODUCTION(false),
    TESTING(true),
    CROWDTESTING(true),
    MIMINOTESTING(false),
    LOCALTESTING(true);

    public static final Parcelable.Creator<Environment> CREATOR = new CreatorFactory(26);
    public final boolean isTestEnvironment;

    Environment(boolean isTestEnvironment) {
        this.isTestEnvironment = isTestEnvironment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // Only the constant's name is written, not the flag, so renaming a constant changes its
        // written form.
        parcel.writeString(name());
    }
}
