package spans;

/**
 * The payment SDK's tracer: hands out builders for named spans over an OpenTelemetry tracer.
 */
public final class Tracer {
    public final io.opentelemetry.api.trace.Tracer delegate;

    public Tracer(io.opentelemetry.api.trace.Tracer delegate) {
        this.delegate = delegate;
    }

    public final SpanBuilder spanBuilder(String name) {
        return new SpanBuilder(this.delegate.spanBuilder(name));
    }
}
