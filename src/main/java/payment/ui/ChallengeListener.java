/*
 * A marker interface with no methods; ChallengeJsBridge casts its implementation back to
 * PaymentButtonPresenter.
 */
package payment.ui;

public interface ChallengeListener {
}
