package app.payment.state;

import app.route.ViewState;

/**
 * View state that carries an integer code.
 */
public final class CodeState extends ViewState {
    public final int code;

    public CodeState(int code) {
        // Any int is accepted; no range is checked here.
        this.code = code;
    }
}
