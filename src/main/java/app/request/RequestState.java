package app.request;

/** Where a held request stands; IDLE is no request in flight. */
public enum RequestState {
    IDLE
}
