/*
 * Wraps a single string value, which may be null.
 */
package app.payment;

public final class TokenValue {
    public final String value;

    public TokenValue(String str) {
        this.value = str;
    }
}
