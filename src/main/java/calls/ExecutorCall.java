/*
 * Wraps a Retrofit call so that its asynchronous callbacks run on a chosen executor. enqueue hands
 * the wrapped call an inner callback, and that callback posts each outcome to callbackExecutor.
 * The caller's callback sees this wrapper as the call, never the wrapped one. Every other method
 * goes straight to the wrapped call, on the caller's thread.
 */
package calls;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call whose callbacks run on the executor (the call adapter's callback executor);
 * everything else goes to the wrapped call.
 */
public final class ExecutorCall<T> implements Call<T> {
    private final Executor callbackExecutor;
    private final Call<T> delegate;

    public ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        // The wrapped call's own thread reaches only this inner callback; the caller's callback is
        // invoked only inside tasks posted to callbackExecutor.
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                callbackExecutor.execute(() -> {
                    // A call cancelled meanwhile reports the cancellation, not the response.
                    if (delegate.isCanceled()) {
                        callback.onFailure(ExecutorCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(ExecutorCall.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                // Failures are posted the same way, so the caller's callback never runs on the
                // wrapped call's thread.
                callbackExecutor.execute(() -> callback.onFailure(ExecutorCall.this, t));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public Response<T> execute() throws IOException {
        // Runs synchronously on the calling thread, with no callbackExecutor involved.
        return delegate.execute();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<T> clone() {
        // The clone keeps the same executor, so its callbacks are dispatched the same way.
        return new ExecutorCall<>(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
