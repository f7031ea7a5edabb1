/*
 * SlothScreen value holding an optional login hint, the SlothProperties returned by getProperties,
 * and a caller-chosen canGoBack flag; it passes 1 to SlothScreen.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothProperties;
import java.util.Objects;

public final class Login extends SlothScreen {

    public final String loginHint;

    public final SlothProperties properties;

    public final boolean canGoBack;

    public Login(String loginHint, SlothProperties properties, boolean canGoBack) {
        super(1);
        this.loginHint = loginHint;
        this.properties = properties;
        this.canGoBack = canGoBack;
    }

    /**
     * Satisfies the SlothScreen accessor by returning the stored properties as is.
     */
    @Override
    public SlothProperties getProperties() {
        return this.properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Login)) {
            return false;
        }
        Login other = (Login) obj;
        if (!Objects.equals(this.loginHint, other.loginHint)) {
            return false;
        }
        if (!Objects.equals(this.properties, other.properties)) {
            return false;
        }
        return this.canGoBack == other.canGoBack;
    }

    @Override
    public int hashCode() {
        String loginHint = this.loginHint;
        // A null loginHint hashes as 0, which matches equals treating two null hints as equal;
        // properties must be non-null.
        int hashCode = (loginHint == null ? 0 : loginHint.hashCode()) * 31;
        int hashCode2 = (this.properties.hashCode() + hashCode) * 31;
        // Example: hint hash 0 and properties hash 5 give (0*31 + 5)*31 = 155, plus 1 when
        // canGoBack is true.
        return hashCode2 + (this.canGoBack ? 1 : 0);
    }

    @Override
    public String toString() {
        // StringBuilder prints a null field as the text null, e.g. Login(loginHint=null,
        // properties=..., canGoBack=true).
        StringBuilder q = new StringBuilder("Login(loginHint=");
        q.append(this.loginHint);
        q.append(", properties=");
        q.append(this.properties);
        q.append(", canGoBack=");
        q.append(this.canGoBack);
        q.append(')');
        return q.toString();
    }
}
