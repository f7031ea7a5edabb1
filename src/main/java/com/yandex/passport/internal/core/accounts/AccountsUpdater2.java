package com.yandex.passport.internal.core.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.AccountBuilder;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.network.backend.BackendParams;
import com.yandex.passport.internal.report.reporters.StashReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the SDK's accounts in the system account list. Each account is stored under
 * its name with the encrypted master token as its password and the rest of its row as user data
 * ("uid", "user_info_body", "user_info_meta", "stash" and the legacy values).
 */
public final class AccountsUpdater2 implements AccountsReader {
    public static final String KEY_UID = "uid";
    public static final String KEY_USER_INFO_BODY = "user_info_body";
    public static final String KEY_USER_INFO_META = "user_info_meta";
    public static final String KEY_STASH = "stash";
    public static final String KEY_LEGACY_ACCOUNT_TYPE = "account_type";
    public static final String KEY_LEGACY_AFFINITY = "affinity";
    public static final String KEY_LEGACY_EXTRA_DATA = "extra_data";
    /** The error the account's last sign-in ended with (e.g. "invalid_master_token"), if any. */
    public static final String KEY_LOGIN_ERROR = "login_error";

    public final AccountManager accountManager;
    public final MasterTokenEncrypter masterTokenEncrypter;
    public final Context context;
    public final EventReporter eventReporter;
    public final StashReporter stashReporter;
    public final PreferenceStorage preferenceStorage;
    public final Clock clock;
    public final BackendParams backendParams;
    /** Where the rest of a removed account's data is deleted by its name (the older token database). */
    public final LegacyDatabaseHelper backend;

    public AccountsUpdater2(AccountManager accountManager, MasterTokenEncrypter masterTokenEncrypter, Context context, EventReporter eventReporter, StashReporter stashReporter, PreferenceStorage preferenceStorage, Clock clock, BackendParams backendParams) {
        this.accountManager = accountManager;
        this.masterTokenEncrypter = masterTokenEncrypter;
        this.context = context;
        this.eventReporter = eventReporter;
        this.stashReporter = stashReporter;
        this.preferenceStorage = preferenceStorage;
        this.clock = clock;
        this.backendParams = backendParams;
        this.backend = new LegacyDatabaseHelper(context);
    }

    /** The account list is written off the main thread only: removal waits for its callback. */
    public final void checkThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("The account list must not be changed on the main thread");
        }
    }

    /** The stored row of every account of the SDK's type, in the order the system lists them. */
    public final List<AccountBuilder> getAccountRows() {
        Account[] accounts = accountManager.getAccountsByType(PassportAccount.ACCOUNT_TYPE);
        List<AccountBuilder> rows = new ArrayList<>(accounts.length);
        for (Account account : accounts) {
            String token = masterTokenEncrypter.decrypt(accountManager.getPassword(account));
            rows.add(new AccountBuilder(account.name, token, accountManager.getUserData(account, KEY_UID),
                    accountManager.getUserData(account, KEY_USER_INFO_BODY), accountManager.getUserData(account, KEY_USER_INFO_META),
                    accountManager.getUserData(account, KEY_STASH), accountManager.getUserData(account, KEY_LEGACY_ACCOUNT_TYPE),
                    accountManager.getUserData(account, KEY_LEGACY_AFFINITY), accountManager.getUserData(account, KEY_LEGACY_EXTRA_DATA)));
        }
        return rows;
    }

    /**
     * Adds the row as an account, or overwrites the stored values of the account of that name.
     * Returns true when the account was added.
     */
    public final boolean saveAccountRow(AccountBuilder row) {
        checkThread();
        Account account = new Account(row.name, PassportAccount.ACCOUNT_TYPE);
        String password = masterTokenEncrypter.encrypt(row.token);
        boolean added = accountManager.addAccountExplicitly(account, password, null);
        if (!added) {
            accountManager.setPassword(account, password);
        }
        accountManager.setUserData(account, KEY_UID, row.uid);
        accountManager.setUserData(account, KEY_USER_INFO_BODY, row.userInfoBody);
        accountManager.setUserData(account, KEY_USER_INFO_META, row.userInfoMeta);
        accountManager.setUserData(account, KEY_STASH, row.stashBody);
        accountManager.setUserData(account, KEY_LEGACY_ACCOUNT_TYPE, row.legacyAccountType);
        accountManager.setUserData(account, KEY_LEGACY_AFFINITY, row.legacyAffinity);
        accountManager.setUserData(account, KEY_LEGACY_EXTRA_DATA, row.legacyExtraDataBody);
        return added;
    }

    /**
     * Replaces the master token of the account; an empty token marks it as dropped. The list stays
     * as it is, so no thread check: GetClientTokenUseCase (on its main dispatcher) drops a refused token.
     */
    public final void setMasterToken(Account account, String token) {
        accountManager.setPassword(account, masterTokenEncrypter.encrypt(token));
    }

    /** Writes the stash, reported with the account's uid and the stash's new size (the first commit's StashReporter, sent by nothing before). */
    public final void setStashBody(Account account, String stashBody) {
        checkThread();
        accountManager.setUserData(account, KEY_STASH, stashBody);
        Uid uid = UidFactory.fromString(accountManager.getUserData(account, KEY_UID));
        stashReporter.reportWithCount(uid != null ? String.valueOf(uid.value) : null, stashBody != null ? stashBody.length() : null);
    }

    /** Whether the account's last sign-in ended with the given error. */
    public final boolean hasLoginError(Account account, String error) {
        return error.equals(accountManager.getUserData(account, KEY_LOGIN_ERROR));
    }

    /**
     * Removes the account; the callback hears the result on a background thread of the manager.
     * The SDK revokes the master token itself once the account is gone (RemovalAnnouncingCallback),
     * so the stored one is dropped first and the authenticator's removal hook does not revoke it again.
     */
    public final void removeAccount(Account account, AccountCallback callback) {
        checkThread();
        setMasterToken(account, "");
        accountManager.removeAccount(account, null, new AccountRemovalCallback(callback, this, account.name), null);
    }
}
