/*
 * Holds either a value or a PaymentError. The value is wrapped in a ValueHolder only when no error
 * is given, so a null value still counts as success. getOrThrow throws the stored error, and
 * otherwise returns the value.
 */
package app.network;

import result.ValueHolder;

import com.bumptech.glide.c_2;

public final class ValueOrError {
    public final PaymentError error;
    public final ValueHolder result;

    public ValueOrError(Object value, PaymentError paymentError) {
        ValueHolder result;
        if (paymentError == null) {
            result = new ValueHolder(value);
        } else {
            result = null;
        }
        this.result = result;
        this.error = paymentError;
    }

    /**
     * Reads the holder built in the constructor; when an error was given the holder is null, so
     * call this only after isSuccess.
     */
    public final Object getValue() {
        ValueHolder result = this.result;
        c_2.Q(result);
        return result.value;
    }

    public final Object value() {
        return getValue();
    }

    public final boolean hasError() {
        if (this.error != null) {
            return true;
        }
        return false;
    }

    public final boolean isSuccess() {
        if (this.error == null) {
            return true;
        }
        return false;
    }

    public final Object getOrThrow() {
        if (hasError()) {
            PaymentError paymentError = this.error;
            c_2.Q(paymentError);
            throw paymentError;
        }
        return getValue();
    }
}
