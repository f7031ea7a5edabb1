/*
 * SlothScreen value holding only SlothProperties, passing 5 to SlothScreen. The constructor sets
 * canGoBack to true, although the field is declared at the end of the class.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothProperties;
import java.util.Objects;

public final class Phonish extends SlothScreen {

    public final SlothProperties properties;

    public Phonish(SlothProperties properties) {
        super(5);
        this.properties = properties;
        this.canGoBack = true;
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
        if (!(obj instanceof Phonish)) {
            return false;
        }
        Phonish other = (Phonish) obj;
        if (!Objects.equals(this.properties, other.properties)) {
            return false;
        }
        return this.canGoBack == other.canGoBack;
    }

    @Override
    public int hashCode() {
        int hashCode = this.properties.hashCode() * 31;
        // Example: a properties hash of 2 gives 2*31 + 1 = 63, since canGoBack always adds 1.
        return hashCode + (this.canGoBack ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder q = new StringBuilder("Phonish(properties=");
        q.append(this.properties);
        q.append(", canGoBack=");
        q.append(this.canGoBack);
        q.append(')');
        return q.toString();
    }

    /**
     * A final field may be declared after the constructor that assigns it; its place in the class
     * does not change when it is initialised.
     */
    public final boolean canGoBack;
}
