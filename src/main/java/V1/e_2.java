package V1;

/** Where the SDK's log lines go. */
public interface e_2 {
    boolean isEnabled();

    void log(int priority, String tag, String message, Throwable throwable);
}
