/*
 * Immutable BouncerCommand carrying the BouncerParameters to route by. The parameters are required
 * and fully determine equality, hashing and the printed form, so commands built from equal
 * parameters compare equal.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Routes the bouncer by its parameters.
 * @param bouncerParameters bouncer parameters.
 */
public final class Route implements BouncerCommand {

    /**
     * bouncer parameters.
     */
    @NotNull
    public final BouncerParameters bouncerParameters;

    /**
     * A null argument throws before the field is assigned.
     */
    public Route(@NotNull BouncerParameters bouncerParameters) {
        Intrinsics.checkNotNullParameter(bouncerParameters, "bouncerParameters");
        this.bouncerParameters = bouncerParameters;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Route(bouncerParameters=" + this.bouncerParameters + ')';
    }

    @Override
    public final int hashCode() {
        return this.bouncerParameters.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Checks identity first, then type, then compares the parameters null-safely.
        if (this != other) {
            if (other instanceof Route) {
                Route route = (Route) other;
                if (Intrinsics.areEqual(this.bouncerParameters, route.bouncerParameters)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
