/*
 * Binds the "of" operator token, shared as INSTANCE, to an ApiVersion built with code 10.
 */
package app.expression;

import operations.ApiVersion;

public final class Of extends OperatorToken {
    public static final Of INSTANCE = new Of("of");

    public Of(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(10);
    }
}
