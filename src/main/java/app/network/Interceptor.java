package app.network;

/**
 * Sees each request before it is sent and gives the request to send in its place.
 */
public interface Interceptor {
    PromiseScope intercept(Request request);
}
