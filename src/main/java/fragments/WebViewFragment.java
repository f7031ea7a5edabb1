package fragments;

import androidx.fragment.app.Fragment;

import app.payment.EventReporter;

/**
 * A payment web page screen as its web view's listeners see it: where its analytics events go and
 * which page it is (its web view tag, sent with the events as WebViewTags names it). The screens'
 * own layouts are not in the tree.
 */
public abstract class WebViewFragment extends Fragment {

    public abstract EventReporter getEventReporter();

    public abstract int getWebViewTag();
}
