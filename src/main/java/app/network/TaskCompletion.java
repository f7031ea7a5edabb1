package app.network;

/**
 * The task of a request in flight, settled by the HTTP callback.
 */
public final class TaskCompletion {
    public final RequestTask task;

    public TaskCompletion(SerialExecutor on) {
        this.task = new RequestTask(on);
    }

    public final void resolve(Object value) {
        this.task.resultState.set(new ValueResult(value));
    }

    public final void reject(PaymentError error) {
        this.task.fail(error);
    }
}
