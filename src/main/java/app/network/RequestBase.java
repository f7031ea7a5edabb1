/*
 * Default Request base whose URL and header extras are a fresh, empty EventParams on each call.
 */
package app.network;

public abstract class RequestBase implements Request {

    @Override
    public EventParams getUrlExtra() {
        return new EventParams();
    }

    @Override
    public EventParams getHeadersExtra() {
        return new EventParams();
    }
}
