package app.network;

public final class ResultTask extends TaskBase {
    /**
     * The result is set at construction, so the task is built already finished.
     */
    public ResultTask(ThreadExecutor executorService, Result result) {
        super(executorService);
        this.resultState.set(result);
    }
}
