/*
 * Binds the "<" operator token, shared as INSTANCE, to an ApiVersion built with code 6.
 */
package app.expression;

import operations.ApiVersion;

public final class LessThan extends OperatorToken {
    public static final LessThan INSTANCE = new LessThan("<");

    public LessThan(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(6);
    }
}
