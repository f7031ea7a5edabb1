package com.yandex.passport.internal.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A dialog that ends its screen when it goes away (kind 0: the invalid signature dialog): the
 * activity finishes.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Activity activity;

    public DialogDismissListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.finish();
    }
}
