/*
 * Checks two conditions and completes a third object one of two ways. It calls `e` when both
 * `first.b()` and `second.b()` are true, and `a` otherwise. Every mode gives the same outcome.
 */
package tasks;

import java.util.logging.Logger;

public final class ConditionalRunner implements Runnable {
    public final int mode;
    public final h9.c_2 first;
    public final h9.c_2 second;
    public final h9.c_2 completer;

    public ConditionalRunner(h9.c_2 first, h9.c_2 second, h9.c_2 completer, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        h9.c_2 second = this.second;
        h9.c_2 completer = this.completer;
        h9.c_2 first = this.first;
        switch (mode) {
            case 0:
                // The check short-circuits, so `second.b()` is not called when `first.b()` is
                // false.
                if (first.b() && second.b()) {
                    completer.e();
                } else {
                    completer.a();
                }
                return;
            // Any mode other than 0 lands here and acts just as mode 0 does.
            default:
                Logger logger = SpinnerFactory.response;
                if (first.b() && second.b()) {
                    completer.e();
                } else {
                    completer.a();
                }
                return;
        }
    }
}
