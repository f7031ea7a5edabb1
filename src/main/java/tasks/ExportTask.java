/*
 * onEnd sends each ended span as its own one-element batch and records the export's result until
 * it completes. forceFlush combines the results still recorded. shutdown flushes first, then shuts
 * the exporter down, and succeeds only if both succeed. onStart does nothing, and the SDK is told
 * not to call it.
 */
package tasks;

import com.yandex.passport.internal.ui.social.gimap.DispatchRunnable;

import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.trace.ReadWriteSpan;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.export.SpanExporter;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A span processor that exports each ended span at once (only the sampled ones when asked to).
 * The exports still running are kept in pending; each leaves it when it completes
 * (DispatchRunnable's export-result branch), and a flush waits for them all.
 */
public final class ExportTask implements SpanProcessor {
    /**
     * Shared by all instances; gets a warning when an exporter throws.
     */
    public static final Logger logger = Logger.getLogger(ExportTask.class.getName());

    public final SpanExporter exporter;
    public final boolean exportOnlySampled;
    /**
     * Concurrent, because completion callbacks may remove entries from the threads that complete
     * exports.
     */
    public final Set<CompletableResultCode> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Lets only the first shutdown call do the work.
     */
    private final AtomicBoolean isShutdown = new AtomicBoolean(false);

    public ExportTask(SpanExporter exporter, boolean exportOnlySampled) {
        this.exporter = exporter;
        this.exportOnlySampled = exportOnlySampled;
    }

    @Override
    public void onStart(Context parentContext, ReadWriteSpan span) {
    }

    @Override
    public boolean isStartRequired() {
        return false;
    }

    @Override
    public void onEnd(ReadableSpan span) {
        // With exportOnlySampled set, an unsampled span is dropped before it is converted.
        if (exportOnlySampled && !span.getSpanContext().isSampled()) {
            return;
        }
        try {
            CompletableResultCode result = exporter.export(Collections.singletonList(span.toSpanData()));
            // Added before the callback is registered: an export that has already completed runs
            // the callback at once, so its removal still comes after this add.
            pending.add(result);
            result.whenComplete(new DispatchRunnable(this, 6, result));
        } catch (RuntimeException e) {
            // A throwing exporter loses only this span; the code ending the span never sees the
            // exception.
            logger.log(Level.WARNING, "Exporter threw an Exception", e);
        }
    }

    @Override
    public boolean isEndRequired() {
        // Makes the SDK call onEnd for every ended span.
        return true;
    }

    @Override
    public CompletableResultCode shutdown() {
        // Later calls get an immediate success, even while the first shutdown is still running.
        if (isShutdown.getAndSet(true)) {
            return CompletableResultCode.ofSuccess();
        }
        CompletableResultCode result = new CompletableResultCode();
        // The exporter is shut down only after the pending exports finish, so none is cut off.
        CompletableResultCode flushResult = forceFlush();
        flushResult.whenComplete(() -> {
            CompletableResultCode exporterShutdown = exporter.shutdown();
            exporterShutdown.whenComplete(() -> {
                if (flushResult.isSuccess() && exporterShutdown.isSuccess()) {
                    result.succeed();
                } else {
                    result.fail();
                }
            });
        });
        return result;
    }

    @Override
    public CompletableResultCode forceFlush() {
        // Waits only on exports pending at the moment of the call, and fails if any of them fails.
        return CompletableResultCode.ofAll(pending);
    }
}
