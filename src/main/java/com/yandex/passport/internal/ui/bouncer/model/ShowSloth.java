/*
 * Immutable BouncerCommand holding the Sloth screen data, which alone decides equality, hashing
 * and printing.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Показать экран sloth.
 * @param sloth данные экрана
 */
public final class ShowSloth implements BouncerCommand {

    /**
     * данные экрана
     */
    public final Sloth sloth;

    /**
     * Stored as given, with no null check.
     */
    public ShowSloth(Sloth sloth) {
        this.sloth = sloth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ShowSloth))
            return false;
        ShowSloth other = (ShowSloth) o;
        // Equal when both Sloth values are equal, or when both are null.
        return Intrinsics.areEqual(this.sloth, other.sloth);
    }

    @Override
    public final int hashCode() {
        return this.sloth.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSloth(sloth=" + this.sloth + ")";
    }
}
