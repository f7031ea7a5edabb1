package app.metrics;

import app.network.PaymentError;
import app.network.Promises;
import kotlin.jvm.functions.Function1;

/** Stops the timer when the task settles: kind 0 on its value (passed on), kind 1 on its error (kept). */
public final class TimerCallback implements Function1<Object, Object> {
    private final Timer timer;
    private final StartTime startTime;
    private final int kind;

    public TimerCallback(Timer timer, StartTime startTime, int kind) {
        this.timer = timer;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        timer.stop(startTime, kind == 0);
        return kind == 0 ? value : Promises.reject((PaymentError) value);
    }
}
