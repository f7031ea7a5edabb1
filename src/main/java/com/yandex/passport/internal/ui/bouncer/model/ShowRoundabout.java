/*
 * Immutable BouncerCommand holding the Roundabout screen data. That single field decides equality,
 * hashing and the printed form.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Показать экран roundabout.
 * @param roundabout данные экрана
 */
public final class ShowRoundabout implements BouncerCommand {

    /**
     * данные экрана
     */
    public final Roundabout roundabout;

    /**
     * Stored without a null check.
     */
    public ShowRoundabout(Roundabout roundabout) {
        this.roundabout = roundabout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ShowRoundabout))
            return false;
        ShowRoundabout other = (ShowRoundabout) o;
        // Null-safe comparison, reached only after the identity and type checks.
        return Intrinsics.areEqual(this.roundabout, other.roundabout);
    }

    @Override
    public final int hashCode() {
        return this.roundabout.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowRoundabout(roundabout=" + this.roundabout + ")";
    }
}
