package com.yandex.passport.internal.core.announcing;

import android.content.Context;
import android.content.Intent;

/** Tells this app's own receivers that one of its accounts changed. */
public final class SelfAnnouncer {
    public final Context context;

    public SelfAnnouncer(Context context) {
        this.context = context;
    }

    /** A broadcast limited to this package, carrying the uid's environment and value. */
    public final void announce(AccountInfo accountInfo) {
        Intent intent = new Intent(accountInfo.action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("environment", accountInfo.uid.environment.integer);
        intent.putExtra("uid", accountInfo.uid.value);
        context.sendBroadcast(intent);
    }
}
