/*
 * Immutable BouncerMessage raised when an account is tapped, carrying the chosen ParcelableAccount
 * and the badge list to display with it. Both values are required and together define equality,
 * hashing and printing. The badges field is a raw List, so its element type is not checked here.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.ParcelableAccount;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Нажали на аккаунт.
 * @param selectedAccount выбранный аккаунт
 * @param badges          служебная информация для отображения
 */
public final class SelectAccount implements BouncerMessage {

    /**
     * выбранный аккаунт
     */
    @NotNull
    public final ParcelableAccount selectedAccount;

    /**
     * служебная информация для отображения
     */
    @NotNull
    public final List badges;

    /**
     * Both arguments are null-checked; the list is stored by reference and may be empty.
     */
    public SelectAccount(@NotNull ParcelableAccount selectedAccount, @NotNull List badges) {
        Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
        Intrinsics.checkNotNullParameter(badges, "badges");
        this.selectedAccount = selectedAccount;
        this.badges = badges;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = (new StringBuilder("SelectAccount(selectedAccount=")).append(this.selectedAccount).append(", badges=");
        builder.append(this.badges).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Account hash times 31 plus list hash. For example, an account hash of 4 with an empty
        // list, whose hash is 1 by the List contract, gives 4 * 31 + 1 = 125.
        int hash = this.selectedAccount.hashCode() * 31;
        return this.badges.hashCode() + hash;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SelectAccount) {
                SelectAccount selectAccount = (SelectAccount) other;
                // The account and the badges must both be equal; under list equality, badge order
                // counts.
                if (Intrinsics.areEqual(this.selectedAccount, selectAccount.selectedAccount) && Intrinsics.areEqual(this.badges, selectAccount.badges)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
