package app.logging;

import app.messages.OutputSink;

/** A log output that takes messages of minLevel (android.util.Log priorities) and above. */
public class LogSink implements OutputSink {
    public final int minLevel;

    public LogSink(int minLevel) {
        this.minLevel = minLevel;
    }
}
