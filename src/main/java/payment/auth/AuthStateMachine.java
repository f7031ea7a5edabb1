/*
 * Holds the current auth state, starting at InitialState. attachCallback moves it to PendingState
 * and aims the one shared handler at the given adapter, returning that same handler on every call.
 */
package payment.auth;

import app.payment4.CallbackAdapter;

public final class AuthStateMachine {
    public final CallbackAdapter.StateMachineCallback stateHandler = new CallbackAdapter.StateMachineCallback(this);
    public AuthState state = InitialState.instance;

    public final CallbackAdapter.StateMachineCallback attachCallback(CallbackAdapter callbackAdapter) {
        this.state = PendingState.instance;
        CallbackAdapter.StateMachineCallback handler = this.stateHandler;
        handler.setTarget(callbackAdapter);
        return handler;
    }
}
