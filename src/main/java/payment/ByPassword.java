package payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The merchant the payments go to, by its service token; the backends also know it as the
 * merchant id.
 */
public final class ByPassword implements Parcelable {
    public static final Parcelable.Creator<ByPassword> CREATOR = new Parcelable.Creator<ByPassword>() {
        @Override
        public ByPassword createFromParcel(Parcel parcel) {
            return new ByPassword(parcel.readString());
        }

        @Override
        public ByPassword[] newArray(int size) {
            return new ByPassword[size];
        }
    };

    public final String serviceToken;
    public final String merchantId;

    public ByPassword(String serviceToken) {
        this.serviceToken = serviceToken;
        this.merchantId = serviceToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The merchant goes in a parcel (the screens' MERCHANT_DATA extra) by its service token. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.serviceToken);
    }
}
