package app.paymentsheet.ui;

import payment.AbstractParcelable;

import app.util.CommonUtilsKt;

public final class MethodSelectionState extends GlobalRouterViewModel {
    public final AbstractParcelable method;

    public MethodSelectionState(AbstractParcelable abstractParcelable) {
        // The method must be non-null; this check runs before the superclass constructor.
        CommonUtilsKt.checkParameterNotNull(abstractParcelable, "method");
        super();

        this.method = abstractParcelable;
    }
}
