/*
 * Value object wrapping a single Theme, passing 14 to SlothVariant. Equality is reference identity
 * of the theme, and the hash is the theme's own hash, so theme must be non-null.
 */
package com.yandex.passport.sloth.data;


public final class UserMenu extends SlothVariant {

    public final Theme theme;

    public UserMenu(Theme theme) {
        super(14);
        this.theme = theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMenu)) {
            return false;
        }
        UserMenu other = (UserMenu) obj;
        return this.theme == other.theme;
    }

    @Override
    public int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public String toString() {
        return "UserMenu(theme=" + this.theme + ')';
    }
}
