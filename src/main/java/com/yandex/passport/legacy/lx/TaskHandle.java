package com.yandex.passport.legacy.lx;

import java.util.concurrent.Future;

/** A task started in the background; cancelling it interrupts it if it is still running. */
public final class TaskHandle implements Z7.a_2.Cancellable {
    private final Future<?> future;

    public TaskHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void cancel() {
        this.future.cancel(true);
    }

    public boolean isDone() {
        return this.future.isDone();
    }
}
