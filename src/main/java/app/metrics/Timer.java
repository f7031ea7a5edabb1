/*
 * Times one named operation on the elapsed-realtime clock. start() may record its own start point,
 * and stop() measures up to now and may log the outcome with the duration.
 */
package app.metrics;

import android.os.SystemClock;

import V1.d_2;

/** Measures one named operation; the duration is logged when it stops. */
public final class Timer {
    public final String name;
    public long startedAt = -1L;
    public long durationMillis = -1L;

    public Timer(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop(StartTime startTime, boolean success) {
        // Without start(), startedAt stays -1 and the caller's StartTime is used: a start at 1000
        // ms and a stop at 1250 ms give 250.
        long from = startedAt >= 0 ? startedAt : startTime.millis;
        durationMillis = SystemClock.elapsedRealtime() - from;
        if (d_2.a.isEnabled()) {
            d_2.b(3, null, name + (success ? " done in " : " failed in ") + durationMillis + " ms", null);
        }
    }
}
