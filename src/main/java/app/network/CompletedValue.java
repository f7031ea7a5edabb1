package app.network;

import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

/**
 * The settings NetworkClient builds its HTTP client from: whether the traffic is logged, the
 * interceptors added after the logger, a transformer that may change the client builder last,
 * and the DNS the client resolves hosts with (null keeps the system's).
 */
public final class CompletedValue {
    public final boolean loggingEnabled;
    public final RequestTransformer transformer;
    public final List<Interceptor> interceptors;
    public final Dns proxy;

    public CompletedValue(boolean loggingEnabled, RequestTransformer transformer, List<Interceptor> interceptors, Dns proxy) {
        this.loggingEnabled = loggingEnabled;
        this.transformer = transformer;
        this.interceptors = interceptors;
        this.proxy = proxy;
    }
}
