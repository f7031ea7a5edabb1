/*
 * SlothScreen value holding login text, a Uid, an editable flag and the SlothProperties returned
 * by getProperties. The constructor passes 6 to SlothScreen and fixes canGoBack to true. equals
 * and hashCode cover all five fields in declaration order.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.account.Uid;
import com.yandex.passport.sloth.dependencies.SlothProperties;
import java.util.Objects;

public final class Relogin extends SlothScreen {

    public final String login;

    public final Uid uid;

    public final boolean editable;

    public final SlothProperties properties;

    public final boolean canGoBack;

    public Relogin(String login, Uid uid, boolean editable, SlothProperties properties) {
        super(6);
        this.login = login;
        this.uid = uid;
        this.editable = editable;
        this.properties = properties;
        // canGoBack is not a constructor parameter, so every Relogin allows going back.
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
        if (!(obj instanceof Relogin)) {
            return false;
        }
        Relogin other = (Relogin) obj;
        if (!Objects.equals(this.login, other.login)) {
            return false;
        }
        if (!Objects.equals(this.uid, other.uid)) {
            return false;
        }
        if (this.editable != other.editable) {
            return false;
        }
        if (!Objects.equals(this.properties, other.properties)) {
            return false;
        }
        return this.canGoBack == other.canGoBack;
    }

    @Override
    public int hashCode() {
        String login = this.login;
        // A null login hashes as 0; uid and properties are dereferenced directly and must be
        // non-null.
        int hashCode = (login == null ? 0 : login.hashCode()) * 31;
        int hashCode2 = (this.uid.hashCode() + hashCode) * 31;
        // editable and canGoBack each add 1 when true, e.g. a running value of 7 with editable
        // true becomes (7+1)*31 = 248.
        int hashCode3 = (hashCode2 + (this.editable ? 1 : 0)) * 31;
        int hashCode4 = (this.properties.hashCode() + hashCode3) * 31;
        return hashCode4 + (this.canGoBack ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Relogin(login=");
        sb.append(this.login);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", canGoBack=");
        sb.append(this.canGoBack);
        sb.append(')');
        return sb.toString();
    }
}
