package payment.ui;

import androidx.lifecycle.ViewModel;

/**
 * What the challenge page's JS bridge (ChallengeJsBridge) reads: the listener told when the page
 * finishes the challenge; null until one is set.
 */
public final class ChallengeViewModel extends ViewModel {
    public ChallengeListener listener;
}
