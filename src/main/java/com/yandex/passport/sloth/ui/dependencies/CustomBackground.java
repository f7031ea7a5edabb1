/*
 * A background chosen by a resource id. It is a value object: two instances are equal exactly when
 * their ids match, and toString prints the id.
 */
package com.yandex.passport.sloth.ui.dependencies;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Выбор фона из кастомных ресурсов
 */

public final class CustomBackground implements Background {

    /**
     * The resource id is the only state, so it alone drives equality, the hash and the printed
     * form.
     */
    public final int backgroundResId;

    @Override
    @NotNull
    public String toString() {
        return "Custom(backgroundResId=" + this.backgroundResId + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so an id of 7 hashes to 7, which stays
        // consistent with equals.
        return Integer.hashCode(this.backgroundResId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CustomBackground)) {
            return false;
        } else {
            CustomBackground other = (CustomBackground) obj;
            return this.backgroundResId == other.backgroundResId;
        }
    }

    public CustomBackground(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }
}
