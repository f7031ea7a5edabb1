/*
 * Binds the ">" operator token, shared as INSTANCE, to an ApiVersion built with code 2.
 */
package app.expression;

import operations.ApiVersion;

public final class GreaterThan extends OperatorToken {
    public static final GreaterThan INSTANCE = new GreaterThan(">");

    public GreaterThan(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(2);
    }
}
