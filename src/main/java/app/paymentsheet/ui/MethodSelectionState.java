/*
 * Router state that names the payment method a selection refers to. Construction fails for a null
 * method, and the reference is kept as given.
 */
package app.paymentsheet.ui;

import payment.AbstractParcelable;

import app.util.CommonUtilsKt;

public final class MethodSelectionState extends GlobalRouterViewModel {
    public final AbstractParcelable method;

    public MethodSelectionState(AbstractParcelable abstractParcelable) {
        super();
        // The method must be non-null.
        CommonUtilsKt.checkParameterNotNull(abstractParcelable, "method");

        this.method = abstractParcelable;
    }
}
