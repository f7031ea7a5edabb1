/*
 * Error raised when a value can't be read as a requested type, with a message built from the value
 * and the type.
 */
package app.expression;

import app.network.PaymentError;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class CastException extends PaymentError {
    public CastException(Value value, ValueType valueType) {
        // The message embeds describe() and the type label, so asking a boolean value for an int
        // names type "int".
        super("Failed to cast variable: \"" + value.describe() + "\" to type: \"" + valueType + '\"', null);
        Intrinsics.checkNotNullParameter(value, "variable");
    }

    public CastException(String message, IOException exception) {
        // The IOException argument is not passed on; the cause stays null.
        super(message, null);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public CastException(String str, Throwable throwable) {
        super(str, throwable);
    }
}
