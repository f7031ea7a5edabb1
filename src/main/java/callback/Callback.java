package callback;

/**
 * Hands a component's events back to the object that owns it.
 */
public final class Callback {
    public final Object target;

    public Callback(Object target) {
        this.target = target;
    }
}
