package tracing.spans;

/**
 * The limits a tracer applies to each span; SpanLimitsValue holds the values.
 */
public abstract class SpanLimits {
}
