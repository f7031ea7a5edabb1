package sbp;

import app.result.BaseFragment;
import app.sbp.WalletMediator;

/**
 * The SBP (wallet) payment screen: the model it shows, which the Google Pay result handling
 * (DispatchRunnable) feeds with the payment's loading and payment states.
 */
public class SbpFragment extends BaseFragment {
    public WalletMediator viewModel;
}
