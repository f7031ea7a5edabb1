package com.yandex.passport.legacy.lx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the account screens' blocking work (network calls) off the main thread. */
public final class Task {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Task() {
    }

    public static TaskHandle runAsync(Runnable work) {
        return new TaskHandle(EXECUTOR.submit(work));
    }
}
