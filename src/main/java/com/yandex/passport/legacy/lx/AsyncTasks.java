package com.yandex.passport.legacy.lx;

/** The mail sign-in screen's name for {@link Task#runAsync}. */
public final class AsyncTasks {
    private AsyncTasks() {
    }

    public static TaskHandle run(Runnable work) {
        return Task.runAsync(work);
    }
}
