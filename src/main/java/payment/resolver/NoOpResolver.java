/*
 * Resolver with no behavior of its own; closing it does nothing.
 */
package payment.resolver;

public final class NoOpResolver implements Resolver {
}
