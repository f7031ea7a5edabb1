/*
 * Pairs a span handle with its start and end times in nanoseconds, all fixed at construction.
 */
package tracing.spans;

import telemetry.DefaultSpanHandle;
import telemetry.SpanHandle;

public final class TimedSpan {
    public final long endTimeNanos;
    /**
     * Declared as SpanHandle, though the constructor takes only a DefaultSpanHandle.
     */
    public final SpanHandle span;
    public final long startTimeNanos;

    public TimedSpan(DefaultSpanHandle span, long startTimeNanos, long endTimeNanos) {
        this.span = span;
        this.startTimeNanos = startTimeNanos;
        this.endTimeNanos = endTimeNanos;
    }
}
