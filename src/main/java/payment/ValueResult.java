/*
 * Result variant holding one value of type T, which may be null.
 */
package payment;

public final class ValueResult<T> extends Result<T> {
    public final T value;

    public ValueResult(T value) {
        super();
        this.value = value;
    }
}
