/*
 * Runs a request through the interceptors in list order, each waiting on the task the one before
 * it gave, then sends the final request with client. Because the chain starts from an
 * already-settled task, an empty list still ends in one client call.
 */
package app.network;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Passes each request through the interceptors in order, then sends what the last one gives.
 */
public final class NetworkRequest implements RequestExecutor {
    public final RequestExecutor client;
    public final List<Interceptor> interceptors;

    public NetworkRequest(RequestExecutor client, List interceptors) {
        this.client = client;
        this.interceptors = interceptors;
    }

    @Override
    public final RequestTask execute(Request request) {
        Awaitable current = PromiseScope.resolve(request);
        for (Interceptor interceptor : this.interceptors) {
            // Reassigning current keeps the order: each interceptor gets only the request the
            // previous step gave.
            current = Completables.flatMap(current, (Function1) value -> interceptor.intercept((Request) value), null, 5);
        }
        return Completables.flatMap(current, (Function1) value -> this.client.execute((Request) value), null, 5);
    }
}
