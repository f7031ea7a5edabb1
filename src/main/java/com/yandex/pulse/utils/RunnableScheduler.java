package com.yandex.pulse.utils;

import androidx.annotation.Keep;

import r8.HandlerCallback;
import r8.SchedulerCallback;
import r8.SchedulerHandler;

/**
 * Defers one runnable through a handler. postDelayed() sends message 0 only when pending is set
 * and nothing is queued yet, so repeated calls never stack messages.
 */
public class RunnableScheduler {

    public final Runnable runnable;
    @Keep
    private final HandlerCallback mHandlerCallback = new SchedulerCallback(this);
    public final SchedulerHandler handler = new SchedulerHandler(mHandlerCallback);
    public boolean pending;
    public boolean scheduled;
    public boolean delayed;

    public RunnableScheduler(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Clears pending even when nothing is queued, so a later postDelayed() does nothing until
     * pending is set again.
     */
    public final void cancel() {
        pending = false;
        if (scheduled) {
            scheduled = false;
            handler.removeMessages(0);
        }
    }

    public final void postDelayed(long delay) {
        delayed = false;
        if (pending && !scheduled) {
            scheduled = true;
            handler.sendEmptyMessageDelayed(0, delay);
        }
    }
}
