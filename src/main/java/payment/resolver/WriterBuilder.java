/*
 * Creates the ValueWriter at the end of the resolver chain.
 */
package payment.resolver;

public interface WriterBuilder {
    ValueWriter build();
}
