package com.yandex.passport.api;

import android.accounts.Account;

/**
 * A signed-in account as the host app is given it (in LoggedIn): its uid, the name it is shown
 * by and the entry in the system account list that holds it.
 */
public interface PassportAccount {
    PassportUid getUid();

    String getPrimaryDisplayName();

    Account getAndroidAccount();
}
