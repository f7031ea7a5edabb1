/*
 * Binds the "&&" operator token, shared as INSTANCE, to an ApiVersion built with code 0.
 */
package app.expression;

import operations.ApiVersion;

public final class And extends OperatorToken {
    public static final And INSTANCE = new And("&&");

    public And(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(0);
    }
}
