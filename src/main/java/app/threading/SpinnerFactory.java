package app.threading;

import android.os.Handler;

/** Runs work on one handler's thread; the callbacks it posts can be called off (CallbackCancellable). */
public final class SpinnerFactory {
    public final Handler handler;

    public SpinnerFactory(Handler handler) {
        this.handler = handler;
    }
}
