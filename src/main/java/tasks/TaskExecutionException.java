package tasks;

/** A task failed with an exception that is not the one the caller expects; it is the cause. */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
