package app.tasks;

/**
 * The app's shared executors. serial runs the tasks handed to it one after another, each on a new
 * background thread.
 */
public final class TaskExecutors {
    public static final SerialExecutor serial = new SerialExecutor(new PolicyExecutor(0));

    private TaskExecutors() {
    }
}
