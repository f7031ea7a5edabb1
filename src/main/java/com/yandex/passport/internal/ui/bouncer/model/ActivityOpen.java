/*
 * Immutable BouncerMessage carrying the LoginProperties in effect when the login screen opened.
 * That single value decides equality, hashing and the printed form, so two messages built from
 * equal properties are interchangeable.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.properties.LoginProperties;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Был открыт экран логина.
 * @param loginProperties параметры логина
 */
public final class ActivityOpen implements BouncerMessage {

    /**
     * параметры логина
     */
    @NotNull
    public final LoginProperties loginProperties;

    /**
     * A null loginProperties throws from the Kotlin null check before the field is assigned, so
     * hashCode below can use it without a check.
     */
    public ActivityOpen(@NotNull LoginProperties loginProperties) {
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        this.loginProperties = loginProperties;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ActivityOpen(loginProperties=" + this.loginProperties + ')';
    }

    @Override
    public final int hashCode() {
        // Delegates straight to the properties, which keeps it consistent with equals, since
        // equals compares nothing else.
        return this.loginProperties.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Identity returns true at once; otherwise only another ActivityOpen with equal properties
        // matches, and null or any other type gives false.
        if (this != other) {
            if (other instanceof ActivityOpen) {
                ActivityOpen activityOpen = (ActivityOpen) other;
                if (Intrinsics.areEqual(this.loginProperties, activityOpen.loginProperties)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
