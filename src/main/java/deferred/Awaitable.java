package deferred;

/** Gives the value a result will complete with: at once when known, else a pending value. */
public interface Awaitable {
    Object await(ErrorResult result);
}
