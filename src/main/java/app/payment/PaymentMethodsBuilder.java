/*
 * Mutable builder for PaymentMethodsState2. build passes the fields through as they stand, so a
 * null paymentMethods list is caught by the state's null check.
 */
package app.payment;

import java.util.List;

public final class PaymentMethodsBuilder {
    public boolean canAddCard;
    public boolean canEdit;
    public boolean canPay;
    public boolean canRemove;
    public boolean canSelect;
    public List paymentMethods;

    public final PaymentMethodsState2 build() {
        return new PaymentMethodsState2(this.paymentMethods, this.canAddCard, this.canPay, this.canSelect, this.canEdit, this.canRemove);
    }
}
