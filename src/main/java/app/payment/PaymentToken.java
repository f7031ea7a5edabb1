/*
 * Wraps a single token string that may be null and makes it Parcelable as one string. The static
 * fromJson method hands a JsonValue to com.bumptech.glide.e_2.V with ResponseMapper.CARD_MAPPER
 * and returns its ValueOrError.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

public final class PaymentToken implements Parcelable {
    public static final ParcelCompanion COMPANION = new ParcelCompanion(5, 0);
    public static final Parcelable.Creator<PaymentToken> CREATOR = new payment.ParcelCreator(21);
    public final String value;

    public PaymentToken(String str) {
        this.value = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The only field is written, so the reader must read exactly one string back.
        parcel.writeString(this.value);
    }

    public static app.network.ValueOrError fromJson(app.network.JsonValue json) {
        return com.bumptech.glide.e_2.V(json, ResponseMapper.CARD_MAPPER);
    }
}
