package security.sct;

import java.io.IOException;

import app.util.CommonUtilsKt;

/**
 * Log-level failure wrapping an IOException; equality and hash both follow the wrapped exception.
 */
public final class IoFailure extends LogFailure {
    public final IOException exception;

    public IoFailure(IOException exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IoFailure)) {
                return false;
            } else {
                IoFailure failure = (IoFailure) other;
                // Reached only for a different IoFailure object, so safeEquals on the two
                // exceptions decides the result.
                return CommonUtilsKt.safeEquals(this.exception, failure.exception) ? true : false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null exception makes this throw NullPointerException.
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        // prefixWith receives the exception and the text "Failure: IOException " and builds the
        // message from them.
        return CommonUtilsKt.prefixWith((Object) this.exception, "Failure: IOException ");
    }
}
