package payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of an SBP token verification, parcelled by name.
 */
public enum VerificationStatus implements Parcelable {
    ;

    public static final Parcelable.Creator<VerificationStatus> CREATOR = new ParcelCreator(2);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
