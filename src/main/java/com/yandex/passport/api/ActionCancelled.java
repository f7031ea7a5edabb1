package com.yandex.passport.api;

/**
 * The action the user dismissed; x2.j_2.A turns it into RESULT_CANCELED.
 */
public final class ActionCancelled implements ActionResult {
    /** Shared instance; it holds nothing, so compare by identity. */
    public static final ActionCancelled INSTANCE = new ActionCancelled();

    private ActionCancelled() {
    }
}
