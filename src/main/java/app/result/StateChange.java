package app.result;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;
import java.util.Set;

import signals.CancelSignal;

/**
 * A fragment's pending change of state as the fragment manager's special effects run it: the
 * fragment, the visibility code it ends in (finalState), and the signals of the effects still
 * running; it completes once, when the last signal is removed (OperationEffect.completeSignal).
 */
public class StateChange {
    public final Fragment fragment;
    public final int finalState;
    public final Set<CancelSignal> signals = new LinkedHashSet<>();
    private boolean completed;

    public StateChange(int finalState, Fragment fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }

    public final boolean isComplete() {
        return completed;
    }

    public void complete() {
        completed = true;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {finalState = " + finalState
                + "} {fragment = " + fragment + "}";
    }
}
