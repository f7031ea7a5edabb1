/*
 * Binds the "!=" operator token, shared as INSTANCE, to an ApiVersion built with code 8.
 */
package app.expression;

import operations.ApiVersion;

public final class NotEqual extends OperatorToken {
    public static final NotEqual INSTANCE = new NotEqual("!=");

    public NotEqual(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(8);
    }
}
