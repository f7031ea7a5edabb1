/*
 * One listener class serves all four consent buttons; each instance carries an action code that
 * onClick switches on, calling the fragment's view model and the fragment.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.view.View;

/**
 * The consent screen's buttons: 0 declines, 1 accepts, 2 retries, 3 picks another account.
 */
public final class AuthSdkClickListener2 implements View.OnClickListener {
    public final AuthSdkFragment fragment;
    public final int action;

    public AuthSdkClickListener2(AuthSdkFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        AuthSdkViewModel viewModel = this.fragment.viewModel;
        switch (this.action) {
            case 0:
                viewModel.onDeclineClick();
                this.fragment.requireActivity().finish();
                break;
            case 1:
                viewModel.onAcceptClick();
                this.fragment.notifyAllowed();
                break;
            // The fragment hears of the retry before the view model reruns its steps.
            case 2:
                this.fragment.notifyRetry();
                viewModel.runSteps();
                break;
            // Any code other than 0, 1 or 2, not only 3, picks another account.
            default:
                viewModel.onChooseAccountClick();
                break;
        }
    }
}
