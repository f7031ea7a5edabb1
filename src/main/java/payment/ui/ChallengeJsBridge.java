/*
 * Lets page JavaScript signal that a challenge finished; when the view model has a listener, it is
 * cast to PaymentButtonPresenter and dismissed, finishing the payment.
 */
package payment.ui;

import android.webkit.JavascriptInterface;

public final class ChallengeJsBridge {
    public final ChallengeViewModel fragment;

    public ChallengeJsBridge(ChallengeViewModel fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public final void challengeFinished() {
        ChallengeListener listener = fragment.listener;
        if (listener != null) {
            ((PaymentButtonPresenter) listener).dismiss();
        }
    }
}
