/*
 * Immutable BouncerMessage naming one ParcelableAccount to delete. The account is required and is
 * the only input to equals, hashCode and toString, so two messages for equal accounts are treated
 * as the same.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.ParcelableAccount;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * удали аккаунт
 * @param accountToDelete аккаунт для удаления
 */
public final class DeleteAccount implements BouncerMessage {

    /**
     * аккаунт для удаления
     */
    @NotNull
    public final ParcelableAccount accountToDelete;

    /**
     * Throws from the Kotlin null check if accountToDelete is null, so the field is never null
     * afterwards.
     */
    public DeleteAccount(@NotNull ParcelableAccount accountToDelete) {
        Intrinsics.checkNotNullParameter(accountToDelete, "accountToDelete");
        this.accountToDelete = accountToDelete;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DeleteAccount(accountToDelete=" + this.accountToDelete + ')';
    }

    @Override
    public final int hashCode() {
        return this.accountToDelete.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Short-circuits on identity, then requires another DeleteAccount holding an equal
        // account.
        if (this != other) {
            if (other instanceof DeleteAccount) {
                DeleteAccount deleteAccount = (DeleteAccount) other;
                if (Intrinsics.areEqual(this.accountToDelete, deleteAccount.accountToDelete)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
