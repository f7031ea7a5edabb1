package xplat;

import android.content.Context;
import android.util.Log;

import payment.ConsoleLoggingMode;
import payment.Environment;

/**
 * The payment SDK's console log: it writes only when the logging mode allows it (ENABLED, or
 * AUTOMATIC in a test environment).
 */
public final class XplatReporterImpl {
    public final Context context;
    public final Environment environment;
    public final ConsoleLoggingMode consoleLoggingMode;
    public final int kind;

    public XplatReporterImpl(Context context, Environment environment, ConsoleLoggingMode consoleLoggingMode, int kind) {
        this.context = context;
        this.environment = environment;
        this.consoleLoggingMode = consoleLoggingMode;
        this.kind = kind;
    }

    public boolean isEnabled() {
        return consoleLoggingMode == ConsoleLoggingMode.ENABLED
                || (consoleLoggingMode == ConsoleLoggingMode.AUTOMATIC && environment.isTestEnvironment);
    }

    public void log(String message) {
        if (isEnabled()) {
            Log.d("PaymentSdk", message);
        }
    }
}
