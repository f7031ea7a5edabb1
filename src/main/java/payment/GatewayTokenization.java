/*
 * Parcels the gateway name and the merchant's gateway id as two strings, gateway first, and
 * CREATOR reads them back in that order.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Google Pay tokenized for a payment gateway: the gateway's name and the merchant's id there.
 */
public final class GatewayTokenization implements BillingConfig {
    public static final Parcelable.Creator<GatewayTokenization> CREATOR = new Parcelable.Creator<GatewayTokenization>() {
        @Override
        public GatewayTokenization createFromParcel(Parcel parcel) {
            // Arguments evaluate left to right, so the first string read becomes gateway and the
            // second gatewayMerchantId; swapping the writes would swap the fields.
            return new GatewayTokenization(parcel.readString(), parcel.readString());
        }

        @Override
        public GatewayTokenization[] newArray(int size) {
            return new GatewayTokenization[size];
        }
    };

    public final String gateway;
    public final String gatewayMerchantId;

    public GatewayTokenization(String gateway, String gatewayMerchantId) {
        this.gateway = gateway;
        this.gatewayMerchantId = gatewayMerchantId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.gateway);
        parcel.writeString(this.gatewayMerchantId);
    }
}
