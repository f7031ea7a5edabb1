package tracing.spans;

/**
 * A generator of trace and span ids; RandomIdGenerator is the random one.
 */
public interface SpinnerFactory {
}
