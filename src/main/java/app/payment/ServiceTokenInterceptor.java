/*
 * Adds the merchant's service token as an X-Service-Token header to each request that passes
 * through. It does this by rebuilding the request with those headers and resolving it as the
 * interception's result.
 */
package app.payment;

import app.network.EventParams;
import app.network.ExecutorProvider;
import app.network.Interceptor;
import app.network.PromiseScope;
import app.network.Request;
import app.network.RequestImpl;
import app.util.CommonUtilsKt;

/**
 * Sends the merchant's service token with every backend request, in the X-Service-Token header.
 */
public final class ServiceTokenInterceptor implements Interceptor {
    public final String serviceToken;

    public ServiceTokenInterceptor(String serviceToken) {
        // A null token fails here, when the interceptor is built, rather than on the first
        // request.
        CommonUtilsKt.checkParameterNotNull(serviceToken, "serviceToken");
        this.serviceToken = serviceToken;
    }

    @Override
    public PromiseScope intercept(Request request) {
        CommonUtilsKt.checkParameterNotNull(request, "originalRequest");
        // The token is put into the headers from getHeadersExtra. The rebuilt RequestImpl carries
        // those headers along with the request's method, path, params, URL extras and encoding.
        EventParams headers = request.getHeadersExtra();
        headers.putString("X-Service-Token", this.serviceToken);
        return ExecutorProvider.resolve(new RequestImpl(request.method(), request.getTargetPath(), request.getParams(),
                request.getUrlExtra(), headers, request.encoding()));
    }
}
