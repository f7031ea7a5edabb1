package app.result;

import androidx.fragment.app.Fragment;

/** Base of the payment SDK's screens (the fragments its activities host). */
public abstract class BaseFragment extends Fragment {
}
