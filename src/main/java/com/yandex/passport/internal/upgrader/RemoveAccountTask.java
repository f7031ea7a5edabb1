package com.yandex.passport.internal.upgrader;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;

/**
 * The upgrade-status stash updater under the name the sloth switching provider builds it by.
 */
public final class RemoveAccountTask extends UpgradeStatusStashUpdater {
    public RemoveAccountTask(AccountsUpdater accountsUpdater, Clock clock) {
        super(accountsUpdater, clock);
    }
}
