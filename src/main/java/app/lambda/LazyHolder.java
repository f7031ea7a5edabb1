package app.lambda;

/**
 * A provider kept until its value is wanted: PaymentResultHandler kind 0 hands provider.get() to
 * its callback when the result succeeds.
 */
public final class LazyHolder {
    public final Object provider;

    public LazyHolder(Object provider) {
        this.provider = provider;
    }
}
