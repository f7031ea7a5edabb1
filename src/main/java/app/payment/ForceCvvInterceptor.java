/*
 * Intercepts an outgoing request and rebuilds it as a new RequestImpl with the same method, path,
 * body, query parameters, headers and encoding. When forceCvv is set, it first adds the
 * X-SDK-Force-CVV header entry with value 1. The rebuilt request is returned as an already
 * resolved PromiseScope.
 */
package app.payment;

import app.network.EventParams;
import app.network.ExecutorProvider;
import app.network.Interceptor;
import app.network.PromiseScope;
import app.network.Request;
import app.network.RequestImpl;
import app.util.CommonUtilsKt;

public final class ForceCvvInterceptor implements Interceptor {
    public final boolean forceCvv;

    public ForceCvvInterceptor(boolean z) {
        this.forceCvv = z;
    }

    @Override
    public PromiseScope intercept(Request request) {
        CommonUtilsKt.checkParameterNotNull(request, "originalRequest");
        int method = request.method();
        String url = request.getTargetPath();
        EventParams queryParams = request.getUrlExtra();
        EventParams bodyParams = request.getParams();
        EventParams headers = request.getHeadersExtra();
        // With forceCvv false, the headers pass through unchanged.
        if (this.forceCvv) {
            headers.putInt(1, "X-SDK-Force-CVV");
        }
        // RequestImpl takes the body params before the query params, the reverse of the order in
        // which they are read above.
        return ExecutorProvider.resolve(new RequestImpl(method, url, bodyParams, queryParams, headers, request.encoding()));
    }
}
