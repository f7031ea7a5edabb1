/*
 * Immutable BouncerCommand holding the Challenge to show. That single field decides equality,
 * hashing and the printed form.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Показать экран челленджа.
 * @param challenge челлендж
 */
public final class ShowChallenge implements BouncerCommand {

    /**
     * челлендж
     */
    public final Challenge challenge;

    /**
     * The argument is stored without a null check.
     */
    public ShowChallenge(Challenge challenge) {
        this.challenge = challenge;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ShowChallenge(challenge=" + this.challenge + ')';
    }

    @Override
    public final int hashCode() {
        // Delegates to the challenge, matching equals, which compares only that field.
        return this.challenge.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ShowChallenge) {
                ShowChallenge showChallenge = (ShowChallenge) other;
                // Null-safe comparison, so two commands that both hold null challenges count as
                // equal here.
                if (Intrinsics.areEqual(this.challenge, showChallenge.challenge)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
