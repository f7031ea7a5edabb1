package tasks;

import com.google.android.gms.tasks.Task;

/**
 * A task's state read at once through its public API: whether it is complete or canceled, its
 * exception and, for a successful task, its result. lock is the object the reads synchronize on.
 */
public final class TaskImpl {
    public final Object lock = new Object();
    public final boolean complete;
    public final boolean canceled;
    public final Exception exception;
    public final Object result;

    private TaskImpl(Task task) {
        this.complete = task.isComplete();
        this.canceled = complete && task.isCanceled();
        this.exception = complete && !canceled ? task.getException() : null;
        this.result = complete && task.isSuccessful() ? task.getResult() : null;
    }

    public static TaskImpl of(Task task) {
        synchronized (task) {
            return new TaskImpl(task);
        }
    }
}
