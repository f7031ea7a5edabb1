package app.network;

/**
 * A task: its result slot, the executor its followers run on, and whether a follower handles its
 * errors.
 */
public class TaskBase<T> extends Completables<T> {
    public static final NetworkRequestMethodU.Registry registry = NetworkRequestMethodU.errorHandlers;

    public final SerialExecutor executor;
    public final ResultState resultState = new ResultState(this);
    public boolean errorHandled;

    public TaskBase(SerialExecutor executor) {
        this.executor = executor;
    }

    public final Result getResult() {
        return this.resultState.get();
    }

    public static RequestTask chain(Awaitable task, Object onValue, Object onError, int defaults) {
        return follow(task, onValue, onError);
    }

    /**
     * A policy in place of a value handler passes the value on as it is.
     */
    public static RequestTask transform(Awaitable task, Object policy, Object onValue, int defaults) {
        return follow(task, onValue, null);
    }
}
