/*
 * Binds the "==" operator token, shared as INSTANCE, to an ApiVersion built with code 1.
 */
package app.expression;

import operations.ApiVersion;

public final class Equal extends OperatorToken {
    public static final Equal INSTANCE = new Equal("==");

    public Equal(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(1);
    }
}
