package deferred;

/**
 * Run when a result completes: kind 0 hands the result's value or error to the pending value
 * (payload). owner is the object that registered it.
 */
public final class CompletionHandler implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public CompletionHandler(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                PendingValue pending = (PendingValue) payload;
                pending.resume(pending.source.getValue(), pending.source.getError());
            }
        }
    }
}
