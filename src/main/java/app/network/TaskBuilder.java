package app.network;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a task that runs a request again while its outcome asks for it. action gives the request's
 * task; statusMapper takes each outcome (a ValueOrError) and gives RetryAction.retry or .done (or
 * an error, which fails the built task). policy holds the number of attempts (its first value, 1
 * when null) and the wait before each repeat (its second). The built task settles with the last
 * outcome: its value, or its error; with a PollingException when the attempts run out on a retry.
 */
public final class TaskBuilder {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "com.yandex.infra.RetryTimer");
        thread.setDaemon(true);
        return thread;
    });

    public final Function0 action;
    public final Function1 statusMapper;
    public final ResponseInfo policy;

    public TaskBuilder(Function0 action, Function1 statusMapper, ResponseInfo policy) {
        this.action = action;
        this.statusMapper = statusMapper;
        this.policy = policy;
    }

    public RequestTask build() {
        RequestTask result = new RequestTask(ExecutorProvider.defaultExecutor);
        attempt(result, 1);
        return result;
    }

    private int maxAttempts() {
        Integer attempts = policy != null ? policy.statusCode : null;
        return attempts == null ? 1 : Math.max(1, attempts);
    }

    private void attempt(RequestTask result, int number) {
        TaskBase task;
        try {
            task = (TaskBase) action.invoke();
        } catch (RuntimeException e) {
            result.fail(Completables.asError(e));
            return;
        }
        // The outcome's error is judged by statusMapper, not by the global error handlers.
        task.errorHandled = true;
        task.resultState.listen(() -> {
            Result outcome = task.resultState.get();
            ValueOrError settled = outcome instanceof ValueResult
                    ? new ValueOrError(((ValueResult) outcome).value, null)
                    : new ValueOrError(null, ((ErrorResult) outcome).error);
            Object decision;
            try {
                decision = statusMapper.invoke(settled);
            } catch (RuntimeException e) {
                result.fail(Completables.asError(e));
                return;
            }
            if (decision instanceof ValueOrError) {
                ValueOrError mapped = (ValueOrError) decision;
                if (mapped.hasError()) {
                    result.fail(mapped.error);
                    return;
                }
                decision = mapped.getValue();
            }
            if (decision == RetryAction.retry && number < maxAttempts()) {
                long delay = policy != null && policy.body != null ? policy.body.delayMillis(number + 1) : 0L;
                TIMER.schedule(() -> attempt(result, number + 1), delay, TimeUnit.MILLISECONDS);
                return;
            }
            if (decision == RetryAction.retry) {
                // Out of attempts while the outcome asks for another: the polling failed, as the first
                // commit's errorResultMapper (ResponseMapper3 28) takes it.
                result.fail(new PollingException(settled.hasError() ? settled.error.getMessage() : "Out of attempts", settled.error));
                return;
            }
            if (settled.hasError()) {
                result.fail(settled.error);
            } else {
                Completables.adopt(result, settled.getValue());
            }
        });
    }
}
