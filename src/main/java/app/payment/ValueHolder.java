/*
 * Wraps a single nullable Long that is fixed at construction.
 */
package app.payment;

public final class ValueHolder {

    public final Long value;
    public ValueHolder(Long l) {
        this.value = l;
    }
}
