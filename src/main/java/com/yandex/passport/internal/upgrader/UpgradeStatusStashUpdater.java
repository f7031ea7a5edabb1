package com.yandex.passport.internal.upgrader;

import com.yandex.passport.api.PassportApiEnum;
import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.stash.StashCell;

import java.util.Collections;

/**
 * Keeps an account's upgrade status in its stash, as the status's ordinal in text (the form the
 * master-account fetch stores it in).
 */
public class UpgradeStatusStashUpdater {
    public final AccountsUpdater accountsUpdater;
    public final Clock clock;

    public UpgradeStatusStashUpdater(AccountsUpdater accountsUpdater, Clock clock) {
        this.accountsUpdater = accountsUpdater;
        this.clock = clock;
    }

    public final void update(PassportAccount account, PassportApiEnum status) {
        accountsUpdater.updateStash(Collections.singletonList(account), StashCell.UPGRADE_STATUS, String.valueOf(status.ordinal()));
    }
}
