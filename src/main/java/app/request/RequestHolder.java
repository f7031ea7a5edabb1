package app.request;

/** Holds the state of a screen's request; reset to IDLE when the screen's lifecycle ends. */
public final class RequestHolder {
    public RequestState state = RequestState.IDLE;
}
