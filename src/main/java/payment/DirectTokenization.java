/*
 * Parcels the merchant's public key as a single string, and CREATOR reads that one string back, so
 * any added field must be written and read in the same order in both places.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Google Pay tokenized directly for the merchant, encrypted with the merchant's public key.
 */
public final class DirectTokenization implements BillingConfig {
    public static final Parcelable.Creator<DirectTokenization> CREATOR = new Parcelable.Creator<DirectTokenization>() {
        @Override
        public DirectTokenization createFromParcel(Parcel parcel) {
            // A null key, written as null by writeString, reads back as null.
            return new DirectTokenization(parcel.readString());
        }

        @Override
        public DirectTokenization[] newArray(int size) {
            return new DirectTokenization[size];
        }
    };

    public final String publicKey;

    public DirectTokenization(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.publicKey);
    }
}
