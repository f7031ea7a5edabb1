package payment;

/**
 * Outcome of a payment call: ValueResult or ErrorResult.
 */
public abstract class Result<T> {
}
