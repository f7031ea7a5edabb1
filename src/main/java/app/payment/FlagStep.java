/*
 * Decorates the payment methods state. With isGooglePayEnabled it returns the state unchanged;
 * otherwise it returns a copy whose method list drops every entry identical to
 * SimplePaymentMethod.INSTANCE. Both results are already-resolved tasks.
 */
package app.payment;

import app.network.ExecutorProvider;
import app.network.PromiseScope;
import app.payment.data.SimplePaymentMethod;
import app.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The last step of the payment methods decoration: Google Pay stays only when the host enabled it.
 */
public final class FlagStep implements PaymentConfig {
    public final boolean isGooglePayEnabled;

    public FlagStep(boolean isGooglePayEnabled) {
        this.isGooglePayEnabled = isGooglePayEnabled;
    }

    @Override
    public final PromiseScope apply(PaymentMethodsState2 paymentMethodsState) {
        // A null state fails here, before any filtering.
        CommonUtilsKt.checkParameterNotNull(paymentMethodsState, "methods");
        if (this.isGooglePayEnabled) {
            return ExecutorProvider.resolved(paymentMethodsState);
        }
        List kept = new ArrayList();
        for (Object method : (List<Object>) paymentMethodsState.paymentMethods) {
            // The check is by identity, so only that singleton is removed, and the other methods
            // keep their order.
            if (method != SimplePaymentMethod.INSTANCE) {
                kept.add(method);
            }
        }
        PaymentMethodsBuilder builder = paymentMethodsState.toBuilder();
        // The incoming state is left as it is; only the builder's copy gets the filtered list.
        builder.paymentMethods = kept;
        return ExecutorProvider.resolved(builder.build());
    }
}
