/*
 * Parcels two flags and an optional card product type. writeToParcel writes each flag as 1 or 0.
 * It then writes a 1 or 0 marker for whether a status is present, followed by the status's enum
 * name when it is. The ParcelCreator behind CREATOR must read the values back in this same order.
 * parse maps a JSON value through ResponseParser.payoutItemMapper.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.CommonUtilsKt;
import payment.ParcelCreator;

public final class PaymentState implements Parcelable {
    public final boolean enabled;
    public final boolean confirmed;
    public final CardProductType status;

    public static final EventFactory VERSION =
        new EventFactory(27, 0);

    public PaymentState(boolean enabled, boolean confirmed, CardProductType status) {
        this.enabled = enabled;
        this.confirmed = confirmed;
        this.status = status;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeInt(confirmed ? 1 : 0);
        CardProductType card241Status = this.status;
        // The marker lets a null status survive the round trip. Because the enum name is written
        // rather than an ordinal, the reader must resolve the status by name.
        if (card241Status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(card241Status.name());
        }
    }

    public static final Parcelable.Creator<PaymentState> CREATOR = new ParcelCreator(17);

    public static app.network.ValueOrError parse(app.network.JsonValue json) {
        return com.bumptech.glide.e_2.V(json, ResponseParser.payoutItemMapper);
    }
}
