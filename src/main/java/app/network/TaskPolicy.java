package app.network;

/**
 * Where a task's follow-up runs. DEFAULT leaves it to the task: the follow-up runs where the task
 * completes (what TaskBase.transform does with it).
 */
public final class TaskPolicy {
    public static final TaskPolicy DEFAULT = new TaskPolicy();

    private TaskPolicy() {
    }
}
