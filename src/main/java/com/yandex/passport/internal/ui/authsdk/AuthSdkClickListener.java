/*
 * Routes the auth SDK fragment's three buttons to its view model. Action 0 calls onAcceptClick, 1
 * calls onDeclineClick, and any other value calls onChooseAccountClick. Each branch reads the
 * fragment's viewModel field at click time. When that field is null, it calls D5.a_2.b0 with the
 * field name and then executes throw null, which raises NullPointerException.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.view.View;

public final class AuthSdkClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 and 1 falls through to choose-account, so a new button needs its own
     * case before default.
     */
    public final int action;
    public final AuthSdkFragment owner;

    public AuthSdkClickListener(AuthSdkFragment bankScreenViewModel, int i) {
        this.action = i;
        this.owner = bankScreenViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AuthSdkFragment bankScreenViewModel = this.owner;
                int i = AuthSdkFragment.COMPANION_ID;
                D5.a_2.n(bankScreenViewModel, "this$0");
                AuthSdkViewModel authSdkViewModel = bankScreenViewModel.viewModel;
                // viewModel is read on every click rather than captured once. The listener can
                // therefore be attached before the field is set, as long as clicks only arrive
                // afterwards.
                if (authSdkViewModel != null) {
                    authSdkViewModel.onAcceptClick();
                    return;
                } else {
                    D5.a_2.b0("viewModel");
                    throw null;
                }
            case 1:
                AuthSdkFragment bankScreenViewModel2 = this.owner;
                int i2 = AuthSdkFragment.COMPANION_ID;
                D5.a_2.n(bankScreenViewModel2, "this$0");
                AuthSdkViewModel authSdkViewModel2 = bankScreenViewModel2.viewModel;
                if (authSdkViewModel2 != null) {
                    authSdkViewModel2.onDeclineClick();
                    return;
                } else {
                    D5.a_2.b0("viewModel");
                    throw null;
                }
            default:
                AuthSdkFragment bankScreenViewModel3 = this.owner;
                int i3 = AuthSdkFragment.COMPANION_ID;
                D5.a_2.n(bankScreenViewModel3, "this$0");
                AuthSdkViewModel authSdkViewModel3 = bankScreenViewModel3.viewModel;
                if (authSdkViewModel3 != null) {
                    authSdkViewModel3.onChooseAccountClick();
                    return;
                } else {
                    D5.a_2.b0("viewModel");
                    throw null;
                }
        }
    }
}
