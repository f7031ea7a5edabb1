/*
 * Implements an interceptor that passes each request unchanged to ExecutorProvider.execute and
 * returns the PromiseScope it gives back.
 */
package app.payment.bank;

import app.network.ExecutorProvider;
import app.network.Interceptor;
import app.network.PromiseScope;
import app.network.Request;

public final class HttpRequestInterceptor implements Interceptor {
    @Override
    public final PromiseScope intercept(Request originalRequest) {
        return ExecutorProvider.execute(originalRequest);
    }
}
