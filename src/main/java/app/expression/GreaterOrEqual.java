/*
 * Binds the ">=" operator token, shared as INSTANCE, to an ApiVersion built with code 3.
 */
package app.expression;

import operations.ApiVersion;

public final class GreaterOrEqual extends OperatorToken {
    public static final GreaterOrEqual INSTANCE = new GreaterOrEqual(">=");

    public GreaterOrEqual(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(3);
    }
}
