/*
 * A validation error carrying an optional message. EMPTY is a shared instance with a null message,
 * returned by rules that fail without any text.
 */
package app.payment;

public final class ValidationError {
    public static final ValidationError EMPTY = new ValidationError(null);
    public final String message;

    public ValidationError(String str) {
        this.message = str;
    }
}
