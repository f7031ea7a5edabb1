/*
 * Transforms a payment methods state in one of two modes, chosen by the constructor. Mode 0
 * appends its fixed list to the state's own payment methods and resolves with the rebuilt state
 * straight away. Mode 1 treats its list as PaymentConfig steps. runChain applies the first step
 * and hands that result, together with the list, to a response handler through flatMap. An empty
 * step list resolves with the input state unchanged.
 */
package app.payment;

import kotlin.collections.CollectionsKt;
import app.network.Completables;
import app.network.ExecutorProvider;
import app.network.PromiseScope;
import app.network.TaskBase;
import app.util.CommonUtilsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MethodChain implements PaymentConfig {
    public final List steps;
    public final int mode;

    public MethodChain(ArrayList steps) {
        this.mode = 0;
        this.steps = steps;
    }

    public MethodChain() {
        mode = 1;
        steps = new ArrayList();
    }

    @Override
    public final PromiseScope apply(PaymentMethodsState2 paymentMethodsState) {
        switch (mode) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(paymentMethodsState, "methods");
                // The state's methods come first and this chain's entries after them, while the
                // builder carries the rest of the state over. For example, methods [A, B] and
                // steps [C] give [A, B, C].
                List plus = CollectionsKt.plus(CollectionsKt.plus((ArrayList)new ArrayList(), (Collection)paymentMethodsState.paymentMethods), (Collection)this.steps);
                PaymentMethodsBuilder builder = paymentMethodsState.toBuilder();
                builder.paymentMethods = plus;
                return ExecutorProvider.resolved(builder.build());
            default:
                CommonUtilsKt.checkParameterNotNull(paymentMethodsState, "methods");
                return runChain(steps, paymentMethodsState);
        }
    }

    public final TaskBase runChain(List list, PaymentMethodsState2 paymentMethodsState2) {
        // An empty list resolves at once with the state as it stands.
        if (list.size() == 0) {
            return ExecutorProvider.resolved(paymentMethodsState2);
        }
        // Only the first step is applied here, and its result is cast to Completables, so a step
        // returning any other PromiseScope makes the cast throw. The steps after it run only as
        // the handler built with this chain and the list drives them.
        PromiseScope apply = ((PaymentConfig)list.get(0)).apply(paymentMethodsState2);
        PaymentResponseHandler handler = new PaymentResponseHandler(this, 7, list);
        return Completables.flatMap((Completables) apply, handler, null, 5);
    }
}
