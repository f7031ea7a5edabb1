package app.callback;

/**
 * Receives the outcome of an operation: its value, or its error.
 */
public interface Callback {
    void onError(Object error);

    void onSuccess(Object value);
}
