package app.payment.bind;

/**
 * The binding's progress on the card binding screen: idle, loading, validating, done or its result (resultLiveData).
 */
public abstract class PaymentState {
}
