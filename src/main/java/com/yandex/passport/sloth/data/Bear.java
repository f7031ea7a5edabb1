/*
 * Value object holding a url, an account Uid and a Theme in final fields, passing 8 to
 * SlothVariant; equality and hashing cover all three fields.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.account.Uid;
import java.util.Objects;

public final class Bear extends SlothVariant {

    public final String url;

    public final Uid uid;

    public final Theme theme;

    public Bear(String url, Uid uid, Theme theme) {
        super(8);
        this.url = url;
        this.uid = uid;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Bear is final, so instanceof admits only Bear instances and equals stays symmetric.
        if (!(obj instanceof Bear)) {
            return false;
        }
        Bear other = (Bear) obj;
        if (!Objects.equals(this.url, other.url)) {
            return false;
        }
        if (!Objects.equals(this.uid, other.uid)) {
            return false;
        }
        // Theme is compared by reference identity, not through equals.
        return this.theme == other.theme;
    }

    @Override
    public int hashCode() {
        // url, uid and theme are dereferenced directly, so all three must be non-null before
        // hashing.
        int hashCode = this.url.hashCode() * 31;
        int hashCode2 = (this.uid.hashCode() + hashCode) * 31;
        return this.theme.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bear(url=");
        sb.append(this.url);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(')');
        return sb.toString();
    }
}
