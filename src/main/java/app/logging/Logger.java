package app.logging;

import V1.d_2;

/** The app's logger: messages go to the shared log delegate when logging is enabled. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /** mask bit 2 leaves the level at its default, INFO (4). */
    public static void log(Logger logger, String message, int level, int mask) {
        int priority = (mask & 2) != 0 ? 4 : level;
        if (d_2.a.isEnabled()) {
            d_2.b(priority, null, message, null);
        }
    }
}
