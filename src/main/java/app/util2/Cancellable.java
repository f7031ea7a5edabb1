package app.util2;

/** A pending piece of work that can be called off. */
public interface Cancellable {
    void cancel();
}
