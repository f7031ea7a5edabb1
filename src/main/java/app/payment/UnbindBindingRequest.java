/*
 * Holds the id of a binding to unbind, which the constructor checks for null, with an EventFactory
 * origin of (23, 0).
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class UnbindBindingRequest {

    public static final EventFactory ORIGIN = new EventFactory(23, 0);
    public final String bindingId;

    public UnbindBindingRequest(String str) {
        CommonUtilsKt.checkParameterNotNull(str, "bindingId");
        this.bindingId = str;
    }
}
