package app.callback;

import kotlin.jvm.functions.Function1;

/**
 * Hears a payment that waits for the user's confirmation: action gets a Pair of the confirmation
 * page's address (UriWrapper) and the data to post to it.
 */
public final class ConfirmationCallback {
    public final Function1 action;

    public ConfirmationCallback(Function1 action) {
        this.action = action;
    }
}
