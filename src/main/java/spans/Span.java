package spans;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.SpanContext;

import telemetry.SpanContextInfo;

/**
 * One span of the payment SDK's tracer. The OpenTelemetry span starts once, at the first start
 * (or at the first attributes, context read or end when start was never called); a start after
 * that changes nothing, and end ends it.
 */
public final class Span {
    public final io.opentelemetry.api.trace.SpanBuilder builder;
    public io.opentelemetry.api.trace.Span span;

    public Span(io.opentelemetry.api.trace.SpanBuilder builder) {
        this.builder = builder;
    }

    public final synchronized void start() {
        if (this.span == null) {
            this.span = this.builder.startSpan();
        }
    }

    public final void addAttributes(Attributes attributes) {
        start();
        this.span.setAllAttributes(attributes);
    }

    public final SpanContextInfo getSpanContext() {
        start();
        SpanContext context = this.span.getSpanContext();
        return new SpanContextInfo(context.getTraceId(), context.getSpanId());
    }

    public final void end() {
        start();
        this.span.end();
    }
}
