/*
 * Immutable BouncerCommand describing the login screen to show: the LoginProperties, the master
 * account list, an optional selected account, an optional bindPhoneAccount and three flags. There
 * are two constructors. The full one null-checks properties and masterAccounts, and the mask-based
 * one replaces chosen arguments with defaults before delegating to it. All seven fields feed
 * equals, hashCode and toString in declaration order, so a new field must be added to each of
 * them.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.properties.LoginProperties;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Показать экран логина.
 * @param properties               Параметры логина
 * @param selectedAccount          Выбранный аккаунт
 * @param isAccountChangeAllowed   Можно ли сменить аккаунт
 * @param canGoBack                Можно ли возвращаться назад
 */
public final class ShowMansion implements BouncerCommand {

    /**
     * Параметры логина
     */
    @NotNull
    public final LoginProperties properties;

    /**
     * Raw list of accounts; under the mask constructor it defaults to an empty list.
     */
    @NotNull
    public final List masterAccounts;

    /**
     * Выбранный аккаунт
     */
    @Nullable
    public final ParcelableAccount selectedAccount;

    /**
     * Optional; null when not given, or when mask bit 8 is set.
     */
    @Nullable
    public final ParcelableAccount bindPhoneAccount;

    /**
     * Можно ли сменить аккаунт
     */
    public final boolean isAccountChangeAllowed;

    /**
     * Part of equality and hashing; it defaults to true under the mask constructor.
     */
    public final boolean isRelogin;

    /**
     * Можно ли возвращаться назад
     */
    public final boolean canGoBack;

    /**
     * Only properties and masterAccounts are null-checked; the two account references may be null.
     */
    public ShowMansion(@NotNull LoginProperties properties, @NotNull List masterAccounts, @Nullable ParcelableAccount selectedAccount, @Nullable ParcelableAccount bindPhoneAccount, boolean isAccountChangeAllowed, boolean isRelogin, boolean canGoBack) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(masterAccounts, "masterAccounts");
        this.properties = properties;
        this.masterAccounts = masterAccounts;
        this.selectedAccount = selectedAccount;
        this.bindPhoneAccount = bindPhoneAccount;
        this.isAccountChangeAllowed = isAccountChangeAllowed;
        this.isRelogin = isRelogin;
        this.canGoBack = canGoBack;
    }

    // Bits set in mask replace the matching arguments with their default values.
    public ShowMansion(LoginProperties properties, ArrayList masterAccounts, ParcelableAccount selectedAccount, ParcelableAccount bindPhoneAccount, boolean isAccountChangeAllowed, boolean isRelogin, boolean canGoBack, int mask) {
        // Each mask bit selects one argument. Bit 2 sets masterAccounts to EmptyList, bits 4 and 8
        // set selectedAccount and bindPhoneAccount to null, and bits 0x10, 0x20 and 0x40 set
        // isAccountChangeAllowed, isRelogin and canGoBack to true; properties has no default. For
        // example, mask 0x4C sets both accounts to null and canGoBack to true, keeping
        // masterAccounts and the other two flags as passed.
        this(properties, (mask & 2) != 0 ? EmptyList.INSTANCE : masterAccounts, (mask & 4) != 0 ? null : selectedAccount,
                (mask & 8) != 0 ? null : bindPhoneAccount, (mask & 0x10) != 0 ? true : isAccountChangeAllowed,
                (mask & 0x20) != 0 ? true : isRelogin, (mask & 0x40) != 0 ? true : canGoBack);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ShowMansion(properties=")).append(this.properties).append(", masterAccounts=").append(this.masterAccounts);
        builder.append(", selectedAccount=").append(this.selectedAccount).append(", bindPhoneAccount=").append(this.bindPhoneAccount).append(", isAccountChangeAllowed=");
        builder.append(this.isAccountChangeAllowed).append(", isRelogin=").append(this.isRelogin).append(", canGoBack=").append(this.canGoBack).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields with a multiplier of 31; null accounts add 0, and each true flag
        // adds 1 before the next multiplication.
        int hash = this.properties.hashCode() * 31;
        hash = (hash + this.masterAccounts.hashCode()) * 31;
        ParcelableAccount selectedAccount = this.selectedAccount;
        hash = (hash + (selectedAccount == null ? 0 : selectedAccount.hashCode())) * 31;
        ParcelableAccount bindPhoneAccount = this.bindPhoneAccount;
        hash = (hash + (bindPhoneAccount != null ? bindPhoneAccount.hashCode() : 0)) * 31;
        hash = (hash + (this.isAccountChangeAllowed ? 1 : 0)) * 31;
        hash = (hash + (this.isRelogin ? 1 : 0)) * 31;
        return hash + (this.canGoBack ? 1 : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ShowMansion) {
                ShowMansion showMansion = (ShowMansion) other;
                // The four references are compared null-safely first, then the three flags in
                // order; the first mismatch returns false.
                if (Intrinsics.areEqual(this.properties, showMansion.properties) && Intrinsics.areEqual(this.masterAccounts, showMansion.masterAccounts) && Intrinsics.areEqual(this.selectedAccount, showMansion.selectedAccount) && Intrinsics.areEqual(this.bindPhoneAccount, showMansion.bindPhoneAccount)) {
                    if (this.isAccountChangeAllowed == showMansion.isAccountChangeAllowed) {
                        if (this.isRelogin == showMansion.isRelogin) {
                            if (this.canGoBack == showMansion.canGoBack) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
