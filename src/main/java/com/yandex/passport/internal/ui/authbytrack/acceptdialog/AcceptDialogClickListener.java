/*
 * Handles clicks on the accept dialog's two buttons: action 0 reports acceptance and any other
 * action reports rejection. Both branches get the AcceptDialogViewModel from the hosting
 * activity's ViewModelProvider, pass Boolean.TRUE to the matching ProgressHolder, and then call
 * e0(false, false) on the owning fragment. Because the view model is scoped to the activity rather
 * than the fragment, anything listening on the same activity shares these events with the dialog.
 */
package com.yandex.passport.internal.ui.authbytrack.acceptdialog;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeFactory;


import j4.f_2;

public final class AcceptDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means accept, and every other value, not only 1, means
     * reject.
     */
    public final int action;
    public final AcceptDialogFragment owner;

    public AcceptDialogClickListener(AcceptDialogFragment acceptDialogFragment, int i) {
        this.action = i;
        this.owner = acceptDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AcceptDialogFragment fragment = this.owner;
                AccountUpgradeFactory accountUpgradeFactory = AcceptDialogFragment.FACTORY;
                D5.a_2.n(fragment, "this$0");
                ((AcceptDialogViewModel) new ViewModelProvider(fragment.requireActivity()).get(AcceptDialogViewModel.class)).acceptEvent.m(Boolean.TRUE);
                Dialog dialog = fragment.x0;
                if (dialog instanceof f_2) {
                    f_2 dialog2 = (f_2) dialog;
                    if (dialog2.f == null) {
                        dialog2.f();
                    }
                    boolean z = dialog2.f.I;
                }
                // Runs after the event has been handed to the view model, so the choice is
                // recorded before e0 is called on the fragment.
                fragment.e0(false, false);
                return;
            default:
                AcceptDialogFragment fragment2 = this.owner;
                AccountUpgradeFactory accountUpgradeFactory2 = AcceptDialogFragment.FACTORY;
                D5.a_2.n(fragment2, "this$0");
                ((AcceptDialogViewModel) new ViewModelProvider(fragment2.requireActivity()).get(AcceptDialogViewModel.class)).rejectEvent.m(Boolean.TRUE);
                Dialog dialog3 = fragment2.x0;
                if (dialog3 instanceof f_2) {
                    f_2 dialog4 = (f_2) dialog3;
                    if (dialog4.f == null) {
                        dialog4.f();
                    }
                    boolean z2 = dialog4.f.I;
                }
                // Same order as the accept branch: the event first, then e0(false, false).
                fragment2.e0(false, false);
                return;
        }
    }
}
