package concurrency;

import app.network.PaymentError;
import app.network.RequestTask;
import app.network.ValueResult;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The work a task's future runs. Kind 8 (RequestTask) calls the promise body with the task, a
 * resolve that settles it with a value and a reject that fails it; a body that throws fails it.
 */
public final class TaskCallable implements Callable {
    private final Object block;
    private final int kind;
    private final Object owner;

    public TaskCallable(Object block, int kind, Object owner) {
        this.block = block;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        RequestTask task = (RequestTask) this.owner;
        Function1 resolve = value -> {
            task.resultState.set(new ValueResult(value));
            return Unit.INSTANCE;
        };
        Function1 reject = error -> {
            task.fail((PaymentError) error);
            return Unit.INSTANCE;
        };
        try {
            ((Function3) this.block).invoke(task, resolve, reject);
        } catch (RuntimeException e) {
            task.fail(e instanceof PaymentError ? (PaymentError) e : new PaymentError(String.valueOf(e.getMessage()), e));
        }
        return null;
    }
}
