/*
 * Immutable BouncerCommand asking for the account list to be loaded with the given
 * LoginProperties. The properties are required and alone decide equality, hashing and the printed
 * form.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.properties.LoginProperties;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * подгрузить список аккаунтов
 * @param loginProperties параметры логина
 */
public final class LoadAccounts implements BouncerCommand {
    public final LoginProperties loginProperties;

    /**
     * A null argument throws before the field is assigned.
     */
    public LoadAccounts(@NotNull LoginProperties loginProperties) {
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        this.loginProperties = loginProperties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LoadAccounts))
            return false;
        LoadAccounts other = (LoadAccounts) o;
        // Null-safe comparison of the single field; any argument that is not a LoadAccounts, null
        // included, has already been rejected above.
        return Intrinsics.areEqual(this.loginProperties, other.loginProperties);
    }

    @Override
    public final int hashCode() {
        return this.loginProperties.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadAccounts(loginProperties=" + this.loginProperties + ")";
    }
}
