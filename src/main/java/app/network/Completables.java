package app.network;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Follow-up tasks. A handler is a Function1; its result settles the new task, and a task it
 * returns is waited for. A value with no value handler passes on as it is, an error with no
 * error handler too. The last int stands for left-out arguments and changes nothing.
 */
public abstract class Completables<T> extends PromiseScope<T> {
    public static final SerialExecutor executor = ExecutorProvider.defaultExecutor;

    public static RequestTask then(Awaitable task, Object onValue, Object onError, int defaults) {
        return follow(task, onValue, onError);
    }

    public static RequestTask chain(Awaitable task, Object onValue, Object onError, int defaults) {
        return follow(task, onValue, onError);
    }

    public static RequestTask map(Awaitable task, Object onValue, Object onError, int defaults) {
        return follow(task, onValue, onError);
    }

    public static RequestTask flatMap(Awaitable task, Object onValue, Object onError, int defaults) {
        return follow(task, onValue, onError);
    }

    public static RequestTask mapResult(Awaitable task, Object onValue, Object onError, int defaults) {
        return follow(task, onValue, onError);
    }

    /**
     * A mode in place of a value handler passes the value on as it is.
     */
    public static RequestTask handle(Awaitable task, Object onValue, Object onError, int defaults) {
        return follow(task, onValue, onError);
    }

    public static ResultTask completed(Object value) {
        return PromiseScope.resolve(value);
    }

    public static ResultTask failed(PaymentError error) {
        return PromiseScope.reject(error);
    }

    /**
     * Runs work (a Callable or a Function0) on the executor and settles with what it gives.
     */
    public static RequestTask submit(SerialExecutor on, Object work) {
        RequestTask task = new RequestTask(on);
        on.execute(() -> {
            try {
                adopt(task, work instanceof Callable ? ((Callable) work).call() : ((Function0) work).invoke());
            } catch (Exception e) {
                task.fail(asError(e));
            }
        });
        return task;
    }

    /**
     * Runs work on one executor and settles the task on the other. A ValueOrError that work gives
     * settles the task with its value or its error.
     */
    public static RequestTask submit(SerialExecutor on, SerialExecutor callbacks, Object work) {
        RequestTask task = new RequestTask(callbacks);
        on.execute(() -> {
            Object value;
            try {
                value = work instanceof Callable ? ((Callable) work).call() : ((Function0) work).invoke();
            } catch (Exception e) {
                PaymentError error = asError(e);
                callbacks.execute(() -> task.fail(error));
                return;
            }
            if (value instanceof ValueOrError && ((ValueOrError) value).hasError()) {
                PaymentError error = ((ValueOrError) value).error;
                callbacks.execute(() -> task.fail(error));
                return;
            }
            Object settled = value instanceof ValueOrError ? ((ValueOrError) value).getValue() : value;
            callbacks.execute(() -> adopt(task, settled));
        });
        return task;
    }

    static RequestTask follow(Awaitable source, Object onValue, Object onError) {
        TaskBase from = (TaskBase) source;
        RequestTask next = new RequestTask(from.executor);
        if (onError instanceof Function1) {
            from.errorHandled = true;
        }
        from.resultState.listen(() -> {
            Result result = from.resultState.get();
            try {
                if (result instanceof ValueResult) {
                    Object value = ((ValueResult) result).value;
                    adopt(next, onValue instanceof Function1 ? ((Function1) onValue).invoke(value) : value);
                } else if (onError instanceof Function1) {
                    adopt(next, ((Function1) onError).invoke(((ErrorResult) result).error));
                } else {
                    next.resultState.set(result);
                }
            } catch (RuntimeException e) {
                next.fail(asError(e));
            }
        });
        return next;
    }

    static void adopt(TaskBase next, Object value) {
        if (value instanceof TaskBase) {
            TaskBase inner = (TaskBase) value;
            inner.resultState.listen(() -> next.resultState.set(inner.resultState.get()));
        } else {
            next.resultState.set(new ValueResult(value));
        }
    }

    static PaymentError asError(Exception e) {
        return e instanceof PaymentError ? (PaymentError) e : new PaymentError(String.valueOf(e.getMessage()), e);
    }
}
