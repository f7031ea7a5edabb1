/*
 * Holds a list of payment methods and five permission flags, and can write itself to a Parcel or
 * turn back into a builder for edits. writeToParcel writes the list size, then each method as a
 * Parcelable, then the flags as ints in the order canAddCard, canPay, canSelect, canEdit,
 * canRemove. Reading must follow that same order.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import payment.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentMethodsState2 implements Parcelable {

    public static final Parcelable.Creator<PaymentMethodsState2> CREATOR = new ParcelCreator(11);
    public final boolean canAddCard;
    public final boolean canEdit;
    public final boolean canPay;
    public final boolean canRemove;
    public final boolean canSelect;
    public final List paymentMethods;

    /**
     * The flag parameters follow the parcel order, not the order the fields are declared in.
     * Positional callers therefore pass canAddCard, canPay, canSelect, canEdit, canRemove.
     */
    public PaymentMethodsState2(
            List paymentMethods,
            boolean canAddCard,
            boolean canPay,
            boolean canSelect,
            boolean canEdit,
            boolean canRemove) {
        CommonUtilsKt.checkParameterNotNull(paymentMethods, "paymentMethods");
        this.paymentMethods = paymentMethods;
        this.canAddCard = canAddCard;
        this.canPay = canPay;
        this.canSelect = canSelect;
        this.canEdit = canEdit;
        this.canRemove = canRemove;
    }

    public final PaymentMethodsBuilder toBuilder() {
        PaymentMethodsBuilder paymentMethodsBuilder = new PaymentMethodsBuilder();

        paymentMethodsBuilder.paymentMethods = new ArrayList();
        List list = this.paymentMethods;
        CommonUtilsKt.checkParameterNotNull(list, "value");
        // The builder gets the same list reference, so changes made through the builder's list are
        // visible in this state.
        paymentMethodsBuilder.paymentMethods = list;
        paymentMethodsBuilder.canAddCard = this.canAddCard;
        paymentMethodsBuilder.canPay = this.canPay;
        paymentMethodsBuilder.canSelect = this.canSelect;
        paymentMethodsBuilder.canEdit = this.canEdit;
        paymentMethodsBuilder.canRemove = this.canRemove;
        return paymentMethodsBuilder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        List list = this.paymentMethods;
        // The size comes first so a reader knows how many parcelables follow. An empty list writes
        // just 0.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every element must implement Parcelable, or this cast throws ClassCastException.
            Parcelable paymentMethod = (Parcelable) it.next();
            parcel.writeParcelable(paymentMethod, i);
        }
        // Each boolean is written as 1 for true and 0 for false.
        parcel.writeInt(this.canAddCard ? 1 : 0);
        parcel.writeInt(this.canPay ? 1 : 0);
        parcel.writeInt(this.canSelect ? 1 : 0);
        parcel.writeInt(this.canEdit ? 1 : 0);
        parcel.writeInt(this.canRemove ? 1 : 0);
    }

    static {
        new PaymentMethodsState2(new ArrayList(), false, false, false, false, false);
    }
}
