/*
 * When the fragment's dialog is shown, finds a FrameLayout in it by resource id and calls C(3) on
 * the BottomSheetBehavior attached to that view.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AuthSdkShowListener implements DialogInterface.OnShowListener {
    public final AuthSdkFragment fragment;

    public AuthSdkShowListener(AuthSdkFragment bankScreenViewModel) {
        this.fragment = bankScreenViewModel;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetBehavior<FrameLayout> from;
        AuthSdkFragment this$0 = this.fragment;
        int i1 = AuthSdkFragment.COMPANION_ID;
        D5.a_2.n(this$0, "this$0");
        app.tasks.I_2 bottomSheetDialog = (j4.f_2) this$0.x0;
        // With no dialog there is no view to look up, so nothing is called.
        if (bottomSheetDialog == null) {
            from = null;
        } else {
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(2131362063);
            D5.a_2.j(frameLayout);
            // BottomSheetBehavior.from throws if the view's layout params carry no
            // BottomSheetBehavior, so the id has to name the sheet's container.
            from = BottomSheetBehavior.from(frameLayout);
        }
        if (from != null) {
            from.C(3);
        }
    }
}
