/*
 * Successful Result holding any value, including null; two instances are equal when their values
 * are equal, and hashCode follows that, using 0 for null.
 */
package app.network;

import app.util.CommonUtilsKt;

public final class ValueResult extends Result {
    public final Object value;

    public ValueResult(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueResult)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.value, ((ValueResult) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Prints the value inside brackets, for example Value[42] or Value[null].
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Value[");
        sb2.append(this.value);
        sb2.append("]");
        return sb2.toString();
    }
}
