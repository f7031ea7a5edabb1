/*
 * Immutable BouncerCommand holding the SuccessState of a finished registration plus an isRelogin
 * flag. The only constructor always sets isRelogin to false. As a result, every instance built
 * here prints and hashes with false, and in practice equality comes down to equal results.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Команда - завершение регистрации.
 * @param bouncerResult результат логина
 */
public final class FinishRegistration implements BouncerCommand {

    /**
     * Result passed in; it must be non-null.
     */
    @NotNull
    public final SuccessState bouncerResult;
    /**
     * Always false when the object is built through the constructor below.
     */
    public final boolean isRelogin;

    public FinishRegistration(@NotNull SuccessState bouncerResult) {
        Intrinsics.checkNotNullParameter(bouncerResult, "bouncerResult");
        this.bouncerResult = bouncerResult;
        this.isRelogin = false;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = (new StringBuilder("FinishRegistration(bouncerResult=")).append(this.bouncerResult).append(", isRelogin=");
        builder.append(this.isRelogin).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // With isRelogin false, the hash is bouncerResult.hashCode() * 31; for example, a result
        // hash of 3 gives 93.
        int hash = this.bouncerResult.hashCode() * 31;
        return hash + (this.isRelogin ? 1 : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof FinishRegistration) {
                FinishRegistration finishRegistration = (FinishRegistration) other;
                // The result is compared first, then the flag; both must match.
                if (Intrinsics.areEqual(this.bouncerResult, finishRegistration.bouncerResult)) {
                    if (this.isRelogin == finishRegistration.isRelogin) {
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
