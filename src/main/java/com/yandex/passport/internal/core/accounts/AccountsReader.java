package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.AccountBuilder;
import java.util.List;

/**
 * Reads the account rows kept in the system account manager (AccountsUpdater2).
 */
public interface AccountsReader {
    List<AccountBuilder> getAccountRows();
}
