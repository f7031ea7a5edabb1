package com.yandex.passport.internal.core.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yandex.passport.internal.di.PassportDiHolder;

/** Hands the system the SDK component's sync adapter for the SDK's accounts. */
public final class SyncService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return PassportDiHolder.getPassportProcessGlobalComponent().getSyncAdapter().getSyncAdapterBinder();
    }
}
