package payment;

/**
 * Whether the payment SDK logs its network traffic to the console: always, never, or only in a
 * test environment.
 */
public enum ConsoleLoggingMode {
    ENABLED,
    DISABLED,
    AUTOMATIC;

    public final boolean forEnvironment(Environment environment) {
        switch (this) {
            case ENABLED:
                return true;
            case DISABLED:
                return false;
            default:
                return environment.isTestEnvironment;
        }
    }
}
