/*
 * Passes each request on unchanged as an immediate result and drops every event it receives.
 */
package tracing;

import app.network.ExecutorProvider;
import app.network.PromiseScope;
import app.network.Request;

import events.EventPayload;

public final class ForwardingInterceptor implements RequestInterceptor {
    @Override // app.network.Interceptor
    public final PromiseScope intercept(Request request) {
        return ExecutorProvider.immediate(request);
    }

    @Override // events.EventHandler
    public final void onEvent(EventPayload eventPayload) {
    }
}
