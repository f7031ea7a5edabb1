/*
 * Sets the result only if it is still null, through an atomic compare-and-set; only the call that
 * wins runs the completion hook and returns true.
 */
package app.network;

public final class CompleteOnceResult extends CompletableState {
    public final boolean complete(Object value) {
        boolean completed;
        if (CompletableState.ATOMIC_HELPER.casValue(this, null, value)) {
            CompletableState.onCompleted(this);
            completed = true;
        } else {
            completed = false;
        }
        return completed;
    }
}
