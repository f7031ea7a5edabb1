package com.yandex.passport.internal.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The OK button of a dialog that ends its screen (kind 0: the invalid signature dialog): the
 * activity finishes.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public OkClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
