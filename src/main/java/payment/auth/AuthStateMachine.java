package payment.auth;

import app.payment4.CallbackAdapter;

public final class AuthStateMachine {
    public final CallbackAdapter stateHandler = new CallbackAdapter(this);
    public AuthState state = InitialState.instance;

    /**
     * Always returns the same handler. A second call replaces the previously chained callback and
     * resets the state to pending.
     */
    public final CallbackAdapter attachCallback(CallbackAdapter callbackAdapter) {
        this.state = PendingState.instance;
        CallbackAdapter handler = this.stateHandler;
        handler.next = callbackAdapter;
        return handler;
    }
}
