/*
 * Immutable BouncerCommand requesting authorization into one specific account, identified by Uid.
 * The only constructor fixes canGoBack to true, so instances built here differ only by uid. The
 * printed form starts with Relogin rather than the class name, which matters when searching logs.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.entities.Uid;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Авторизация на конкретный аккаунт.
 * @param uid                   Идентификатор аккаунта.
 * @param canGoBack             Можно ли возвращаться назад.
 */
public final class Relogin2 implements BouncerCommand {

    /**
     * Идентификатор аккаунта.
     */
    @NotNull
    public final Uid uid;
    /**
     * Always true when set by the constructor below.
     */
    public final boolean canGoBack;

    public Relogin2(@NotNull Uid uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.canGoBack = true;
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints as Relogin(uid=..., canGoBack=true).
        StringBuilder builder = (new StringBuilder("Relogin(uid=")).append(this.uid).append(", canGoBack=");
        builder.append(this.canGoBack).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // With canGoBack true, a uid hash of 10 gives 10 * 31 + 1 = 311.
        int hash = this.uid.hashCode() * 31;
        return hash + (this.canGoBack ? 1 : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Relogin2) {
                Relogin2 relogin = (Relogin2) other;
                if (Intrinsics.areEqual(this.uid, relogin.uid)) {
                    if (this.canGoBack == relogin.canGoBack) {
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
