package com.yandex.passport.internal.core.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.yandex.passport.internal.core.accounts.AccountSynchronizer;

/**
 * The system's sync adapter for the SDK's accounts: each sync the system runs synchronizes the
 * account it names.
 */
public final class SyncAdapter extends AbstractThreadedSyncAdapter {
    public final AccountSynchronizer accountSynchronizer;

    public SyncAdapter(Context context, AccountSynchronizer accountSynchronizer) {
        super(context, true);
        this.accountSynchronizer = accountSynchronizer;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        accountSynchronizer.synchronize(account, false);
    }
}
