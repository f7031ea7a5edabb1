/*
 * Holds an account filter, theme, optional account and the payment and return URLs, and writes
 * them to a Parcel for the shared creator. Only the uid is optional on the wire.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.entities.Uid;

/**
 * What the payment-authorization screen is opened with; the uid may be null.
 */
public final class PaymentProperties implements Parcelable {
    public static final Parcelable.Creator<PaymentProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(16);

    public final AccountFilter filter;
    public final Theme theme;
    public final Uid uid;
    public final String paymentUrl;
    public final String returnUrl;

    public PaymentProperties(AccountFilter filter, Theme theme, Uid uid, String paymentUrl, String returnUrl) {
        this.filter = filter;
        this.theme = theme;
        this.uid = uid;
        this.paymentUrl = paymentUrl;
        this.returnUrl = returnUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 16 reads.
        this.filter.writeToParcel(parcel, i);
        parcel.writeString(this.theme.name());
        // A 1/0 marker tells the reader whether a uid follows; a null uid writes just 0, then the
        // two URLs directly.
        parcel.writeInt(this.uid != null ? 1 : 0);
        if (this.uid != null) {
            this.uid.writeToParcel(parcel, i);
        }
        parcel.writeString(this.paymentUrl);
        parcel.writeString(this.returnUrl);
    }
}
