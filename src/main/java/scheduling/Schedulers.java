package scheduling;

import io.opentelemetry.context.Context;

/**
 * The context the payment SDK's request and event spans start in: the root context, so each
 * starts a trace of its own (a request's traceparent header ties it to the session's root span).
 */
public final class Schedulers {
    private Schedulers() {
    }

    public static Context defaultScheduler() {
        return Context.root();
    }
}
