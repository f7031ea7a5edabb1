package h9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The result of an asynchronous telemetry step (a shutdown, an export): it completes once, as a
 * success (e) or a failure (a); b tells which, c waits for it. d is a code already succeeded, and
 * d(codes) the code that succeeds when every one of codes has succeeded.
 */
public final class c_2 {
    public static final c_2 d = new c_2().e();

    private final Object lock = new Object();
    private final List<Runnable> completionActions = new ArrayList<>();
    private final CountDownLatch done = new CountDownLatch(1);
    private Boolean succeeded;

    /** Completes as a success; a completed code stays as it is. */
    public c_2 e() {
        complete(true);
        return this;
    }

    /** Completes as a failure; a completed code stays as it is. */
    public c_2 a() {
        complete(false);
        return this;
    }

    /** Whether the code completed as a success (false while it runs). */
    public boolean b() {
        synchronized (lock) {
            return succeeded != null && succeeded;
        }
    }

    public boolean isDone() {
        synchronized (lock) {
            return succeeded != null;
        }
    }

    /** Runs action once the code completes (at once when it has). */
    public c_2 whenComplete(Runnable action) {
        boolean runNow;
        synchronized (lock) {
            runNow = succeeded != null;
            if (!runNow) {
                completionActions.add(action);
            }
        }
        if (runNow) {
            action.run();
        }
        return this;
    }

    /** Waits up to timeout for the code to complete; a code still running afterwards is failed. */
    public c_2 c(long timeout, TimeUnit unit) {
        if (isDone()) {
            return this;
        }
        try {
            if (!done.await(timeout, unit)) {
                a();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            a();
        }
        return this;
    }

    public static c_2 d(Collection<c_2> codes) {
        if (codes.isEmpty()) {
            return d;
        }
        c_2 result = new c_2();
        AtomicInteger pending = new AtomicInteger(codes.size());
        AtomicBoolean failed = new AtomicBoolean();
        for (c_2 code : codes) {
            code.whenComplete(() -> {
                if (!code.b()) {
                    failed.set(true);
                }
                if (pending.decrementAndGet() == 0) {
                    if (failed.get()) {
                        result.a();
                    } else {
                        result.e();
                    }
                }
            });
        }
        return result;
    }

    private void complete(boolean success) {
        List<Runnable> actions;
        synchronized (lock) {
            if (succeeded != null) {
                return;
            }
            succeeded = success;
            actions = new ArrayList<>(completionActions);
            completionActions.clear();
        }
        done.countDown();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
