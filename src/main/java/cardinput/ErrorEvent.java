/*
 * Value event carrying an error message for the card form; CardFormController builds one from a
 * resolved string resource. Two events are equal when CommonUtilsKt.safeEquals accepts their
 * messages. The hash comes from the message itself, and toString prints it as Error(error=...).
 */
package cardinput;

import app.util.CommonUtilsKt;

public final class ErrorEvent extends CardInputEvent {
    public final String message;

    public ErrorEvent(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) o;
        if (!CommonUtilsKt.safeEquals(this.message, errorEvent.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Error(error=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
