/*
 * Shared screen state posted after a correct guess.
 */
package payment.sbp.ui;

public final class SuccessState implements Uid {
    public static final SuccessState INSTANCE = new SuccessState();
}
