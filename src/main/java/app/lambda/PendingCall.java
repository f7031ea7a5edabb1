package app.lambda;

import app.futures.Completer;

/** A call waiting to run: state completes with its result, or with Cancelled when it is called off. */
public final class PendingCall {
    public final Completer state = new Completer();
}
