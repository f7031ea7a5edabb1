package app.logging;

import android.util.Log;

import V1.d_2;
import V1.e_2;

/**
 * The logger and sink the account SDK falls back to when the host gives no logger of its own. The
 * logger is the SDK's own logcat logger, taken when this class is first read, before the
 * application start replaces d_2.a.
 */
public final class DefaultLoggers {
    public static final e_2 logger = d_2.a;

    public static final LogSink sink = new LogSink(Log.DEBUG);

    private DefaultLoggers() {
    }
}
