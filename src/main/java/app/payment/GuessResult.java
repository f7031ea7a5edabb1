/*
 * Holds a guess status, checked by HashUtils.checkValid, and an attempts count stored without
 * checks.
 */
package app.payment;

import app.common.HashUtils;

public final class GuessResult {

    public final int attempts;
    public final int guessStatus;

    public GuessResult(int statusValue, int type) {
        HashUtils.checkValid(statusValue, "guessStatus");
        this.guessStatus = statusValue;
        this.attempts = type;
    }
}
