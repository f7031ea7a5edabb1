/*
 * Immutable BouncerMessage raised when a child account is tapped, pairing the chosen ChildAccount
 * with the LoginProperties to log in with. Both are required. Equality relies on ChildAccount's
 * field-by-field equals together with the properties' own equals.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.properties.LoginProperties;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Нажали на аккаунт.
 * @param selectedChild выбранный аккаунт
 * @param loginProperties параметры для логина
 */
public final class SelectChild implements BouncerMessage {

    /**
     * выбранный аккаунт
     */
    @NotNull
    public final ChildAccount selectedChild;

    /**
     * параметры для логина
     */
    @NotNull
    public final LoginProperties loginProperties;

    /**
     * Both arguments throw on null, so later hashing needs no null checks.
     */
    public SelectChild(@NotNull ChildAccount selectedChild, @NotNull LoginProperties loginProperties) {
        Intrinsics.checkNotNullParameter(selectedChild, "selectedChild");
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        this.selectedChild = selectedChild;
        this.loginProperties = loginProperties;
    }

    @Override
    @NotNull
    public final String toString() {
        // Embeds ChildAccount's printed form, in which the avatar URL passes through
        // CommonUrl.describe.
        return "SelectChild(selectedChild=" + this.selectedChild + ", loginProperties=" + this.loginProperties + ')';
    }

    @Override
    public final int hashCode() {
        // Child hash times 31 plus properties hash; hashes of 2 and 7 give 2 * 31 + 7 = 69.
        int hash = this.selectedChild.hashCode() * 31;
        return this.loginProperties.hashCode() + hash;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SelectChild) {
                SelectChild selectChild = (SelectChild) other;
                // The child is compared first; the properties are checked only if the children
                // match.
                if (Intrinsics.areEqual(this.selectedChild, selectChild.selectedChild) && Intrinsics.areEqual(this.loginProperties, selectChild.loginProperties)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
