/*
 * Binds the "||" operator token, shared as INSTANCE, to an ApiVersion built with code 11.
 */
package app.expression;

import operations.ApiVersion;

public final class Or extends OperatorToken {
    public static final Or INSTANCE = new Or("||");

    public Or(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(11);
    }
}
