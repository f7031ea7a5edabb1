/*
 * Holds a method's light and dark icon URLs and writes them to a Parcel, light first. parse hands
 * the JSON, with ResponseParser.responseFieldParser, to e_2.V and returns its ValueOrError.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * The icon_url of a payment method: its icon for the light and for the dark theme.
 */
public final class MethodLabel implements Parcelable {
    public static final Parcelable.Creator<MethodLabel> CREATOR = new ParcelCreator(13);
    public final String light;
    public final String dark;

    public MethodLabel(String light, String dark) {
        this.light = light;
        this.dark = dark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The reading side must take light before dark, matching this order.
        parcel.writeString(this.light);
        parcel.writeString(this.dark);
    }

    public static app.network.ValueOrError parse(app.network.JsonValue json) {
        return com.bumptech.glide.e_2.V(json, ResponseParser.responseFieldParser);
    }
}
