/*
 * Binds the "in" operator token, shared as INSTANCE, to an ApiVersion built with code 5.
 */
package app.expression;

import operations.ApiVersion;

public final class In extends OperatorToken {
    public static final In INSTANCE = new In("in");

    public In(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(5);
    }
}
