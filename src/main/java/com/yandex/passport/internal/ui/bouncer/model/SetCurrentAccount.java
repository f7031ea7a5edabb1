/*
 * Immutable BouncerCommand carrying the SuccessState of a completed login, so that the account it
 * names can be made current. The state is required and alone decides equality, hashing and
 * printing.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Set current account after logging in.
 * @param successResult result of logging in.
 */
public final class SetCurrentAccount implements BouncerCommand {

    /**
     * result of logging in.
     */
    @NotNull
    public final SuccessState successResult;

    /**
     * Throws on a null state.
     */
    public SetCurrentAccount(@NotNull SuccessState successResult) {
        Intrinsics.checkNotNullParameter(successResult, "successResult");
        this.successResult = successResult;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SetCurrentAccount(successResult=" + this.successResult + ')';
    }

    @Override
    public final int hashCode() {
        return this.successResult.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Another SetCurrentAccount with an equal state matches; any other type does not.
        if (this != other) {
            if (other instanceof SetCurrentAccount) {
                SetCurrentAccount setCurrentAccount = (SetCurrentAccount) other;
                if (Intrinsics.areEqual(this.successResult, setCurrentAccount.successResult)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
