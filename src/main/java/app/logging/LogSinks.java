package app.logging;

/** The log output in use; the account SDK's process start sets it to DefaultLoggers.sink. */
public final class LogSinks {
    public static volatile LogSink current;

    private LogSinks() {
    }
}
