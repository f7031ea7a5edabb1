package com.yandex.passport.internal.ui.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The account screens' bottom sheets: once shown, a sheet opens fully expanded (app.callbacks
 * DispatchRunnable kind 28 sets the state and listens to it).
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    /** BottomSheetBehavior.STATE_EXPANDED. */
    public static final int DEFAULT_STATE = 3;

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            view.post(new app.callbacks.DispatchRunnable(28, this));
        }
    }
}
