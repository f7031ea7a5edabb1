package app.network;

import java.util.ArrayList;
import java.util.List;

/**
 * The result slot of a task. The first result set stays; listeners run on the task's executor
 * once it is in, those added later at once.
 */
public final class ResultState {
    private final TaskBase task;
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private Result result;

    public ResultState(TaskBase task) {
        this.task = task;
    }

    public void set(Result result) {
        List<Runnable> ready;
        synchronized (this) {
            if (this.result != null) {
                return;
            }
            this.result = result;
            ready = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : ready) {
            this.task.executor.execute(listener);
        }
    }

    public synchronized Result get() {
        return this.result;
    }

    public void listen(Runnable listener) {
        synchronized (this) {
            if (this.result == null) {
                this.listeners.add(listener);
                return;
            }
        }
        this.task.executor.execute(listener);
    }
}
