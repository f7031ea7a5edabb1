/*
 * Carries a payment's details across a Parcel: every field is set once by the constructor and
 * written in a fixed order. The int acquirer code goes out as its name behind a presence flag, and
 * the merchant and token go out as nested parcelables.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.HashUtils;
import payment.ParcelCreator;

/**
 * The payment's details as the payment state carries them: total, currency, uri, acquirer (a
 * HashUtils code, 0 when absent), environment, merchant, token and purchase token.
 */
public final class PaymentDetails implements Parcelable {
    public static final Parcelable.Creator<PaymentDetails> CREATOR = new ParcelCreator(20);
    public final String total;
    public final String currency;
    public final String uri;
    public final int acquirer;
    public final String environment;
    public final Merchant merchant;
    public final PaymentToken token;
    public final String purchaseToken;

    public PaymentDetails(String total, String currency, String uri, int acquirer, String environment, Merchant merchant,
            PaymentToken token, String purchaseToken) {
        this.total = total;
        this.currency = currency;
        this.uri = uri;
        this.acquirer = acquirer;
        this.environment = environment;
        this.merchant = merchant;
        this.token = token;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the Parcel layout, so the reading side must take fields back in
        // exactly this order; moving or inserting a write shifts every later field.
        parcel.writeString(this.total);
        parcel.writeString(this.currency);
        parcel.writeString(this.uri);
        // The acquirer is preceded by a presence flag; 0 means none.
        if (this.acquirer == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Only a nonzero code reaches HashUtils.acquirerName. For example, acquirer 0 writes
            // just the int 0, and environment follows straight after it.
            parcel.writeString(HashUtils.acquirerName(this.acquirer));
        }
        parcel.writeString(this.environment);
        parcel.writeParcelable(this.merchant, flags);
        parcel.writeParcelable(this.token, flags);
        parcel.writeString(this.purchaseToken);
    }
}
