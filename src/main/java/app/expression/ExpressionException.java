/*
 * Error thrown while evaluating expressions, with messages for incompatible types, an unknown
 * operation or a missing variable.
 */
package app.expression;

import app.network.PaymentError;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressionException extends PaymentError {
    public static final int $stable = 0;

    public ExpressionException(ValueType valueType, ValueType valueType2) {
        // Uses the ValueType labels, so negating an int operand gives "Incompatible types int and
        // boolean".
        super("Incompatible types " + valueType + " and " + valueType2, null);
        Intrinsics.checkNotNullParameter(valueType, "type1");
        Intrinsics.checkNotNullParameter(valueType2, "type2");
    }

    // kind 1 reports an unknown operation, any other kind a missing variable
    public ExpressionException(String str, int kind) {
        // For example, name "x" with kind 0 gives "There is no variable x", and with kind 1 gives
        // "Unknown operation 'x'".
        super(kind != 1 ? "There is no variable ".concat(str) : "Unknown operation '" + str + "'", null);
        Intrinsics.checkNotNullParameter(str, kind != 1 ? "name" : "operation");
    }

    public ExpressionException(String str, Throwable throwable) {
        super(str, throwable);
    }
}
