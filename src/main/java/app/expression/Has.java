/*
 * Binds the "has" operator token, shared as INSTANCE, to an ApiVersion built with code 4.
 */
package app.expression;

import operations.ApiVersion;

public final class Has extends OperatorToken {
    public static final Has INSTANCE = new Has("has");

    public Has(String str) {
        super(str);
    }

    @Override
    public final ApiVersion createOperation() {
        return new ApiVersion(4);
    }
}
