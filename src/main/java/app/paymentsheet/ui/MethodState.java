/*
 * Router state that holds a payment method. Unlike the selection state, it accepts null without
 * any check.
 */
package app.paymentsheet.ui;

import payment.AbstractParcelable;

public final class MethodState extends GlobalRouterViewModel {
    public final AbstractParcelable method;

    public MethodState(AbstractParcelable abstractParcelable) {
        super();

        this.method = abstractParcelable;
    }
}
