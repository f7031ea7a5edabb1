package com.yandex.passport.legacy.lx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs a load off the main thread and hands its value (or its error) to the listeners on the main
 * thread. The returned request can be cancelled; a cancelled request calls neither listener.
 */
public final class ImageRequestBuilder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Callable<?> task;

    public ImageRequestBuilder(Callable<?> task) {
        this.task = task;
    }

    public Request callback(TextListener onResult, TextListener onError) {
        Request request = new Request();
        Handler main = new Handler(Looper.getMainLooper());
        request.future = EXECUTOR.submit(() -> {
            Object value;
            boolean failed = false;
            try {
                value = task.call();
            } catch (Throwable e) {
                value = e;
                failed = true;
            }
            final Object result = value;
            final boolean error = failed;
            main.post(() -> {
                if (request.cancelled) {
                    return;
                }
                (error ? onError : onResult).onResult(result);
            });
        });
        return request;
    }

    /** A started load. */
    public static final class Request implements Z7.a_2.Cancellable {
        volatile boolean cancelled;
        Future<?> future;

        @Override
        public void cancel() {
            cancelled = true;
            if (future != null) {
                future.cancel(true);
            }
        }
    }
}
