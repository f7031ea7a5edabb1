/*
 * Works out which stored account is the current one and publishes it. The lookup tries the uid
 * kept in PreferenceStorage and then the stored account name against the snapshot AccountProvider
 * returns, and never returns an account with a non-zero expiry time. currentAccountState starts
 * with that lookup at construction and is later updated through AccountChangeNotifier.
 */
package com.yandex.passport.internal.account;

import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.storage.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PrimaryAccountProvider {

    public final PreferenceStorage preferenceStorage;
    public final MutableStateFlow currentAccountState;
    public final AccountProvider accountsRetriever;
    public final PassportProperties properties;
    /** Where a switch of the current account is announced (SwitchCurrentAccountUseCase). */
    public final AccountChangeNotifier accountChangeNotifier = new AccountChangeNotifier();

    public PrimaryAccountProvider(PreferenceStorage preferenceStorage, AccountProvider accountsRetriever, PassportProperties properties) {
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.preferenceStorage = preferenceStorage;
        this.accountsRetriever = accountsRetriever;
        this.properties = properties;
        // Must stay after the assignments above, because getCurrentAccount reads preferenceStorage
        // and accountsRetriever. The flow starts at null when no current account is found.
        this.currentAccountState = StateFlowKt.MutableStateFlow(getCurrentAccount());
    }

    /**
     * Falls back to the name when no uid is stored or the uid matches nothing in the snapshot. For
     * example, if the stored uid is absent but the stored name matches an account with zero expiry
     * time, that account is returned; with a non-zero expiry it is null, after calling g0 with
     * properties.
     */
    public final PassportAccount findAccount(AccountsSnapshot accountsSnapshot) {
        PassportAccount accountByUid = null;
        PassportAccount accountByName = null;
        Uid uid = (Uid) preferenceStorage.uidPreference.getValue(preferenceStorage, PreferenceStorage.descriptors[2]);
        if (uid != null) {
            accountByUid = accountsSnapshot.findByUid(uid);
        }
        if (accountByUid == null) {
            String login = (String) preferenceStorage.accountNamePreference.getValue(preferenceStorage, PreferenceStorage.descriptors[1]);
            if (login != null) {
                accountByName = accountsSnapshot.findByName(login);
            }
            accountByUid = accountByName;
        }
        if (accountByUid != null) {
            if (accountByUid.getExpiryTime() != 0) {
                com.bumptech.glide.d_2.g0(properties);
            } else {
                return accountByUid;
            }
        }
        return null;
    }

    public final PassportAccount getCurrentAccount() {
        return findAccount(accountsRetriever.getAccount());
    }

    public final Uid getPrimaryUid() {
        // A stored uid is returned as is, even when findAccount would reject it as absent or
        // expired. Only without a stored uid is the uid taken from getCurrentAccount, which may
        // match by name.
        Uid uid = (Uid) preferenceStorage.uidPreference.getValue(preferenceStorage, PreferenceStorage.descriptors[2]);
        if (uid == null) {
            PassportAccount account = getCurrentAccount();
            return account != null ? account.uid : null;
        }
        return uid;
    }

    /** The current account's uid (the bouncer's name for {@link #getPrimaryUid}). */
    public final Uid getCurrentUid() {
        return getPrimaryUid();
    }

    /** Hands the new current account to currentAccountState's collectors. */
    public final class AccountChangeNotifier {
        public void notifyCurrentAccountChanged(PassportAccount account) {
            // MutableStateFlow keeps only the newest value and skips an emission equal to the
            // current one, so a slow collector can miss intermediate switches.
            currentAccountState.setValue(account);
        }
    }
}
