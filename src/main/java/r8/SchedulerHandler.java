package r8;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its callback weakly, so a queued message does not keep the
 * scheduler alive; the owner keeps the callback in a field.
 */
public final class SchedulerHandler extends Handler {
    public final WeakReference<HandlerCallback> callback;

    public SchedulerHandler(HandlerCallback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        HandlerCallback target = callback.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
