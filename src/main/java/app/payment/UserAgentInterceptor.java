package app.payment;

import android.os.Build;

import app.network.EventParams;
import app.network.ExecutorProvider;
import app.network.Interceptor;
import app.network.PromiseScope;
import app.network.Request;
import app.network.RequestImpl;
import app.util.CommonUtilsKt;

/**
 * Names the payment SDK and the device's Android version in the User-Agent header of every
 * backend request.
 */
public final class UserAgentInterceptor implements Interceptor {

    @Override
    public PromiseScope intercept(Request request) {
        CommonUtilsKt.checkParameterNotNull(request, "originalRequest");
        EventParams headers = request.getHeadersExtra();
        headers.putString("User-Agent", "PaymentSDK Android/" + Build.VERSION.RELEASE);
        return ExecutorProvider.resolve(new RequestImpl(request.method(), request.getTargetPath(), request.getParams(),
                request.getUrlExtra(), headers, request.encoding()));
    }
}
