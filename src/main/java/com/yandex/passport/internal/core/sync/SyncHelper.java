package com.yandex.passport.internal.core.sync;

import android.content.Context;

import com.yandex.passport.common.Clock;

/**
 * The accounts' sync settings: the sync adapter's content authority and how often the accounts
 * are synchronized.
 */
public final class SyncHelper {
    public final Context context;
    public final String authority;
    public final long syncPeriod;
    public final Clock clock;

    public SyncHelper(Context context, String authority, long syncPeriod, Clock clock) {
        this.context = context;
        this.authority = authority;
        this.syncPeriod = syncPeriod;
        this.clock = clock;
    }
}
