/*
 * Immutable AccountItem pairing a ParcelableAccount with its list of BadgeInfo. Both values are
 * required, and together they define equality, hashing and the printed form. The list is stored by
 * reference as passed, so its contents take part in equals through the list's own equals.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.badges.BadgeInfo;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Основной аккаунт.
 * @param masterAccount         Аккаунт.
 */
public final class CommonAccount extends AccountItem {

    /**
     * Аккаунт.
     */
    @NotNull
    public final ParcelableAccount masterAccount;

    /**
     * Badges shown with the account; an empty list is allowed.
     */
    @NotNull
    public final List<BadgeInfo> badges;

    public CommonAccount(@NotNull ParcelableAccount masterAccount, @NotNull List badges) {
        Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
        Intrinsics.checkNotNullParameter(badges, "badges");
        this.masterAccount = masterAccount;
        this.badges = badges;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = (new StringBuilder("CommonAccount(masterAccount=")).append(this.masterAccount).append(", badges=");
        builder.append(this.badges).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds masterAccount first, then badges. With a masterAccount hash of 2 and a badges hash
        // of 5, the result is 2 * 31 + 5 = 67.
        int hash = this.masterAccount.hashCode() * 31;
        return this.badges.hashCode() + hash;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CommonAccount) {
                CommonAccount account = (CommonAccount) other;
                // Both fields must match; under list equality the badges are compared element by
                // element, in order.
                if (Intrinsics.areEqual(this.masterAccount, account.masterAccount) && Intrinsics.areEqual(this.badges, account.badges)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
