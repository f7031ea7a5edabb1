package spans;

import io.opentelemetry.context.Context;

/**
 * Builds one span: subscribeOn sets the context the span starts in (its parent), build gives the
 * span, which starts when it is first started, given attributes, read or ended.
 */
public final class SpanBuilder {
    public final io.opentelemetry.api.trace.SpanBuilder delegate;

    public SpanBuilder(io.opentelemetry.api.trace.SpanBuilder delegate) {
        this.delegate = delegate;
    }

    public final SpanBuilder subscribeOn(Context parent) {
        this.delegate.setParent(parent);
        return this;
    }

    public final Span build() {
        return new Span(this.delegate);
    }
}
