/*
 * Pairs the user's payment methods with the payment's details so both can travel in one Parcel.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * The user's payment methods together with the payment's details, parcelled in that order.
 */
public final class PaymentInfo implements Parcelable {
    public static final Parcelable.Creator<PaymentInfo> CREATOR = new ParcelCreator(18);
    public final PaymentMethodsState2 methods;
    public final PaymentDetails details;

    public PaymentInfo(PaymentMethodsState2 methods, PaymentDetails details) {
        this.methods = methods;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each is written as a nested parcelable, methods first and then details, and must be read
        // back in that order.
        parcel.writeParcelable(this.methods, flags);
        parcel.writeParcelable(this.details, flags);
    }
}
