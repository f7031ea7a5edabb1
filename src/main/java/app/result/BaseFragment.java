package app.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Base of the payment SDK's screens (the fragments its activities host). */
public abstract class BaseFragment extends Fragment {
    /** A saved-state registry of the screen's own and the state it restores (DispatchRunnable kind 6). */
    public final SavedStateController stateController = new SavedStateController(this);
    public Bundle savedState;
}
