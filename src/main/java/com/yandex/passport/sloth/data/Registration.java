/*
 * SlothScreen value carrying SlothProperties and a caller-chosen canGoBack flag, passing 2 to
 * SlothScreen.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothProperties;
import java.util.Objects;

public final class Registration extends SlothScreen {

    public final SlothProperties properties;

    public final boolean canGoBack;

    /**
     * canGoBack comes from the caller here, so two instances with equal properties are unequal
     * when their flags differ.
     */
    public Registration(SlothProperties properties, boolean canGoBack) {
        super(2);
        this.properties = properties;
        this.canGoBack = canGoBack;
    }

    @Override
    public SlothProperties getProperties() {
        return this.properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Registration)) {
            return false;
        }
        Registration other = (Registration) obj;
        if (!Objects.equals(this.properties, other.properties)) {
            return false;
        }
        return this.canGoBack == other.canGoBack;
    }

    @Override
    public int hashCode() {
        int hashCode = this.properties.hashCode() * 31;
        // properties must be non-null; example: a properties hash of 4 with canGoBack false gives
        // 4*31 + 0 = 124.
        return hashCode + (this.canGoBack ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder q = new StringBuilder("Registration(properties=");
        q.append(this.properties);
        q.append(", canGoBack=");
        q.append(this.canGoBack);
        q.append(')');
        return q.toString();
    }
}
