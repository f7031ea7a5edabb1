package auth;

import kotlin.Pair;

/**
 * The credit payment waiting for its bank authorization: the first payment token handed over and
 * the auth callback and state machine that handle its result. A later token does not replace it.
 */
public final class PendingAuth {
    public static String paymentToken;
    public static Pair handlers;

    private PendingAuth() {
    }
}
