/*
 * Handles an outgoing request by first getting a PromiseScope from the supplied provider and then
 * chaining onto it a PaymentResponseHandler built from the original request. The interceptor keeps
 * the host string and passes itself to that handler.
 */
package app.payment;

import app.network.Completables;
import app.network.Interceptor;
import app.network.PromiseScope;
import app.network.Request;
import app.util.CommonUtilsKt;
import kotlin.jvm.functions.Function0;

public final class RequestInterceptor implements Interceptor {

    public final String host;
    public final Function0 responseProvider;

    public RequestInterceptor(
            String str,
            Function0 promiseScopeProvider
    ) {
        this.responseProvider = promiseScopeProvider;
        this.host = str;
    }

    @Override
    public final PromiseScope intercept(Request request) {
        CommonUtilsKt.checkParameterNotNull(request, "originalRequest");
        // The provider is invoked on every intercept, not once at construction.
        PromiseScope taskScope = (PromiseScope) responseProvider.invoke();
        PaymentResponseHandler paymentResponseHandler = new PaymentResponseHandler(
                request,
                5,
                this
        );
        // The scope must be a Completables at run time, or this cast throws ClassCastException.
        Completables completables = (Completables) taskScope;
        return Completables.then(completables, paymentResponseHandler, null, 5);
    }
}
