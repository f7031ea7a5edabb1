package com.yandex.passport.internal.core.announcing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callbacks.DispatchRunnable;

/**
 * Hears that an app was fully removed, or an account removed in the system's settings: the SDK's
 * account backup and tracker are brought up to date on a background thread (DispatchRunnable kind
 * 25), which finishes the broadcast.
 */
public final class PackageRemovedReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        PendingResult pendingResult = goAsync();
        new Thread(new DispatchRunnable(25, pendingResult)).start();
    }
}
