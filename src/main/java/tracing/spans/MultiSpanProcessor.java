/*
 * Fans OpenTelemetry span events out to a list of span processors. The constructor sorts the
 * processors once into start and end lists by their isStartRequired and isEndRequired answers, so
 * onStart and onEnd reach only those that asked; forceFlush and shutdown go to every processor in
 * the full list and merge the results. shutdown runs once, guarded by an atomic flag.
 */
package tracing.spans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.opentelemetry.sdk.common.CompletableResultCode;

import text.StringBuilderUtils;

import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.trace.ReadWriteSpan;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SpanProcessor;

public final class MultiSpanProcessor implements SpanProcessor {
    public final AtomicBoolean shutdownCalled = new AtomicBoolean(false);
    /**
     * The caller's list itself, not a copy: later changes to it reach forceFlush and shutdown but
     * not the start and end lists.
     */
    public final List spanProcessorsAll;
    public final ArrayList spanProcessorsEnd;
    public final ArrayList spanProcessorsStart;

    public MultiSpanProcessor(ArrayList list) {
        this.spanProcessorsAll = list;
        this.spanProcessorsStart = new ArrayList(list.size());
        this.spanProcessorsEnd = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SpanProcessor spanProcessor = (SpanProcessor) it.next();
            // A processor needing both hooks lands in both lists; one needing neither is kept only
            // in the full list.
            if (spanProcessor.isStartRequired()) {
                this.spanProcessorsStart.add(spanProcessor);
            }
            if (spanProcessor.isEndRequired()) {
                this.spanProcessorsEnd.add(spanProcessor);
            }
        }
    }

    @Override
    public final boolean isEndRequired() {
        // True when at least one child needs onEnd; XOR with true negates isEmpty.
        return this.spanProcessorsEnd.isEmpty() ^ true;
    }

    /**
     * Every processor is flushed, even those needing neither start nor end; CompletableResultCode.ofAll
     * combines the results.
     */
    @Override
    public final CompletableResultCode forceFlush() {
        List all = this.spanProcessorsAll;
        ArrayList flushResults = new ArrayList(all.size());
        Iterator processor_iterator = all.iterator();
        while (processor_iterator.hasNext()) {
            flushResults.add(((SpanProcessor) processor_iterator.next()).forceFlush());
        }
        return CompletableResultCode.ofAll(flushResults);
    }

    @Override
    public final void onStart(Context parentContext, ReadWriteSpan payment) {
        // Children get the same context and span, in construction order.
        Iterator it = this.spanProcessorsStart.iterator();
        while (it.hasNext()) {
            ((SpanProcessor) it.next()).onStart(parentContext, payment);
        }
    }

    @Override
    public final CompletableResultCode shutdown() {
        // getAndSet is atomic, so only the first caller sees false and shuts the children down;
        // later calls return success without calling them again.
        if (this.shutdownCalled.getAndSet(true)) {
            return CompletableResultCode.ofSuccess();
        }
        List all = this.spanProcessorsAll;
        ArrayList result = new ArrayList(all.size());
        for (SpanProcessor shutdown : (List<SpanProcessor>) all) {
            // Each child's result is collected in list order; ofAll combines them into one result.
            result.add(shutdown.shutdown());
        }
        return CompletableResultCode.ofAll(result);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MultiSpanProcessor{spanProcessorsStart=");
        stringBuilder.append(this.spanProcessorsStart);
        stringBuilder.append(", spanProcessorsEnd=");
        stringBuilder.append(this.spanProcessorsEnd);
        stringBuilder.append(", spanProcessorsAll=");
        return StringBuilderUtils.appendAndClose(stringBuilder, this.spanProcessorsAll, '}');
    }

    @Override
    public final void onEnd(ReadableSpan readableSpan) {
        Iterator it = this.spanProcessorsEnd.iterator();
        while (it.hasNext()) {
            ((SpanProcessor) it.next()).onEnd(readableSpan);
        }
    }

    @Override
    public final boolean isStartRequired() {
        // Mirrors isEndRequired for the start list: an empty list tells callers they can skip
        // onStart.
        return this.spanProcessorsStart.isEmpty() ^ true;
    }
}
