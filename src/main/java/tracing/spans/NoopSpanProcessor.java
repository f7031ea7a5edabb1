/*
 * Span processor that ignores every span; both required flags are false, so a MultiSpanProcessor
 * holding it puts it in neither its start nor its end list.
 */
package tracing.spans;

import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.trace.ReadWriteSpan;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SpanProcessor;

public final class NoopSpanProcessor implements SpanProcessor {
    /**
     * One shared instance, since the processor has no state.
     */
    public static final NoopSpanProcessor instance = new NoopSpanProcessor();

    @Override
    public final boolean isEndRequired() {
        return false;
    }

    @Override
    public final void onStart(Context parentContext, ReadWriteSpan payment) {
    }

    @Override
    public final String toString() {
        return "NoopSpanProcessor{}";
    }

    @Override
    public final void onEnd(ReadableSpan readableSpan) {
    }

    @Override
    public final boolean isStartRequired() {
        return false;
    }
}
