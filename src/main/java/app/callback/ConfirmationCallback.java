package app.callback;

import kotlin.jvm.functions.Function2;

/**
 * Hears a payment that waits for the user's confirmation: action gets the confirmation page's
 * address and the data to post to it.
 */
public final class ConfirmationCallback {
    public final Function2 action;

    public ConfirmationCallback(Function2 action) {
        this.action = action;
    }
}
