package com.yandex.pulse.utils;

import androidx.annotation.Keep;

import r8.HandlerCallback;
import r8.SchedulerCallback;
import r8.SchedulerHandler;

/**
 * Defers one runnable through a handler. postDelayed() sends message 0 only when started is set
 * and nothing is pending yet, so repeated calls never stack messages.
 */
public class RunnableScheduler {

    public final Runnable runnable;
    @Keep
    private final HandlerCallback mHandlerCallback = new SchedulerCallback(this);
    public final SchedulerHandler handler = new SchedulerHandler(mHandlerCallback);
    public boolean started;
    public boolean pending;
    public boolean running;

    public RunnableScheduler(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Clears started even when nothing is queued, so a later postDelayed() does nothing until
     * started is set again.
     */
    public final void cancel() {
        started = false;
        if (pending) {
            pending = false;
            handler.removeMessages(0);
        }
    }

    public final void postDelayed(long delay) {
        running = false;
        if (started && !pending) {
            pending = true;
            handler.sendEmptyMessageDelayed(0, delay);
        }
    }
}
