/*
 * Binds the "<=" operator token, shared as INSTANCE, to an ApiVersion built with code 7.
 */
package app.expression;

import operations.ApiVersion;

public final class LessOrEqual extends OperatorToken {
    public static final LessOrEqual INSTANCE = new LessOrEqual("<=");

    public LessOrEqual(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(7);
    }
}
