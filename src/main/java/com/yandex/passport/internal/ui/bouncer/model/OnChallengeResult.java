/*
 * Immutable BouncerMessage reporting, for one account Uid, whether a challenge succeeded. The uid
 * and the boolean together decide equality, hashing and the printed form.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.entities.Uid;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Результат челленджа.
 * @param uid                   Идентификатор аккаунта.
 * @param result результат (успешный или нет)
 */
public final class OnChallengeResult implements BouncerMessage {

    /**
     * Идентификатор аккаунта.
     */
    @NotNull
    public final Uid uid;
    /**
     * Part of equality, so the same uid with different outcomes gives unequal messages.
     */
    public final boolean result;

    public OnChallengeResult(@NotNull Uid uid, boolean result) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.result = result;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = (new StringBuilder("OnChallengeResult(uid=")).append(this.uid).append(", result=");
        builder.append(this.result).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // For a uid hash of 10, a true result gives 10 * 31 + 1 = 311, and a false result gives
        // 310.
        int hash = this.uid.hashCode() * 31;
        return hash + (this.result ? 1 : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OnChallengeResult) {
                OnChallengeResult challengeResult = (OnChallengeResult) other;
                // The uid is compared null-safely first, then the outcome with ==.
                if (Intrinsics.areEqual(this.uid, challengeResult.uid)) {
                    if (this.result == challengeResult.result) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
