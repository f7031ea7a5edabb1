/*
 * Observes three kinds of values on behalf of the auth SDK fragment, with action choosing the
 * kind. Action 0 starts an activity for a result from an IntentFactory, 1 applies a
 * FragmentCommand to the fragment, and any other value adds the error code of a DomikErrorInfo to
 * the shared AuthViewModel. Each value is handled against the owner fragment as it is when the
 * observer fires.
 */
package com.yandex.passport.internal.ui.authsdk;

import androidx.lifecycle.Observer;

import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.IntentFactory;

public final class AuthSdkObserver implements Observer {
    /**
     * Matches the type of object the observed source delivers. A mismatch fails with
     * ClassCastException at the cast in onChanged.
     */
    public final int action;
    public final AuthSdkFragment owner;

    public AuthSdkObserver(AuthSdkFragment bankScreenViewModel, int i) {
        this.action = i;
        this.owner = bankScreenViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                IntentFactory startForResultEvent = (IntentFactory) obj;
                AuthSdkFragment bankScreenViewModel = this.owner;
                int i = AuthSdkFragment.COMPANION_ID;
                D5.a_2.n(bankScreenViewModel, "this$0");
                // The intent is built from the context that requireContext() returns and is launched with the
                // event's own request code. The result therefore comes back to this fragment under
                // that code.
                bankScreenViewModel.startActivityForResult(startForResultEvent.createIntent(bankScreenViewModel.requireContext()), startForResultEvent.requestCode);
                return;
            case 1:
                FragmentCommand fragmentCommand = (FragmentCommand) obj;
                AuthSdkFragment bankScreenViewModel2 = this.owner;
                int i2 = AuthSdkFragment.COMPANION_ID;
                D5.a_2.n(bankScreenViewModel2, "this$0");
                // The command decides what to do with the fragment. This observer only hands it
                // over.
                fragmentCommand.applyTo(bankScreenViewModel2);
                return;
            default:
                DomikErrorInfo domikErrorInfo = (DomikErrorInfo) obj;
                AuthSdkFragment bankScreenViewModel3 = this.owner;
                int i3 = AuthSdkFragment.COMPANION_ID;
                D5.a_2.n(bankScreenViewModel3, "this$0");
                // The AuthViewModel comes from the fragment's getSharedEventsLazy. The error code
                // is only added to pendingItems here and is not shown, so whatever reads
                // pendingItems does the rest.
                AuthViewModel authViewModel = (AuthViewModel) bankScreenViewModel3.getSharedEventsLazy().getValue();
                if (authViewModel != null) {
                    D5.a_2.l(domikErrorInfo, "it");
                    authViewModel.pendingItems.add(domikErrorInfo.errorCode);
                    return;
                } else {
                    D5.a_2.b0("commonViewModel");
                    throw null;
                }
        }
    }
}
