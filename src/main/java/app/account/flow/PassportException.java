/*
 * Abstract base for the checked exceptions of the account flow. Each constructor passes only the
 * message to Exception, and the int argument is not stored.
 */
package app.account.flow;

import kotlin.jvm.internal.Intrinsics;

public abstract class PassportException extends Exception {
    public PassportException(int i, String message) {
        super(message);
    }

    public PassportException(String message) {
        super(message);
        // Only this constructor checks the message for null, and it does so after super has
        // already run.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public PassportException(String message, int i) {
        super(message);
    }
}
