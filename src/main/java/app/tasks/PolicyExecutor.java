/*
 * Executor whose constructor-fixed mode picks where tasks run: 0 starts a new thread per task, 2
 * posts to the main-thread handler, and any other mode runs the task at once on the caller.
 */
package app.tasks;

import java.util.concurrent.Executor;

import threads.MainThread;

public final class PolicyExecutor implements Executor {
    public final int mode;

    public PolicyExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                new Thread(runnable).start();
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                MainThread.handler().post(runnable);
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
