package app.result;

import android.content.IntentFilter;

import app.tasks.OperationEffect;

import signals.CancelSignal;

/**
 * One special effect (a transition) of a fragment's state change: it holds the change and the
 * signal that cancels it; completeSignal removes the signal from the change once it ends.
 */
public final class TransitionInfo extends OperationEffect {

    public TransitionInfo(StateChange stateChange, CancelSignal signal) {
        super(stateChange, signal);
    }

    // The tag, effect and receiver members belong to OperationEffect's other kinds.
    @Override
    public int getTagNumber() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void applyEffect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException();
    }
}
