/*
 * Binds the "not in" operator token, shared as INSTANCE, to an ApiVersion built with code 9.
 */
package app.expression;

import operations.ApiVersion;

public final class NotIn extends OperatorToken {
    public static final NotIn INSTANCE = new NotIn("not in");

    public NotIn(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(9);
    }
}
