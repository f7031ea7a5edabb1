package com.yandex.passport.internal.sso.announcing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.TaskRunnable;

/**
 * Receives "an app of the family has accounts for you": takes them from that app (TaskRunnable
 * kind 28 syncs and finishes the broadcast).
 */
public final class SsoAnnouncingReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.yandex.passport.ACTION_SSO_ANNOUNCEMENT";
    public static final String EXTRA_SOURCE_PACKAGE_NAME = "com.yandex.passport.SOURCE_PACKAGE_NAME";
    public static final int REQUEST_CODE = 0x5505;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        String packageName = intent.getStringExtra(EXTRA_SOURCE_PACKAGE_NAME);
        if (packageName == null) {
            return;
        }
        PendingResult pendingResult = goAsync();
        new Thread(new TaskRunnable(packageName, 28, pendingResult)).start();
    }
}
