/*
 * Base for operator tokens: it keeps the operator's text and requires subclasses to supply its
 * operation.
 */
package app.expression;

import operations.ApiVersion;

public abstract class OperatorToken {

    public final String symbol;

    public OperatorToken(String str) {
        this.symbol = str;
    }

    public abstract ApiVersion createOperation();
}
