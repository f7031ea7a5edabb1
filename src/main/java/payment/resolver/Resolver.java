/*
 * AutoCloseable whose close does nothing and declares no exception, so try-with-resources needs no
 * catch.
 */
package payment.resolver;

public interface Resolver extends AutoCloseable {
    @Override
    default void close() {
    }
}
