/*
 * Value object holding a url, an account Uid and a Theme, passing 10 to SlothVariant; equals,
 * hashCode and toString cover the three fields in that order.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.account.Uid;
import java.util.Objects;

public final class WebUrlPush extends SlothVariant {

    public final String url;

    public final Uid uid;

    public final Theme theme;

    public WebUrlPush(String url, Uid uid, Theme theme) {
        super(10);
        this.url = url;
        this.uid = uid;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebUrlPush)) {
            return false;
        }
        WebUrlPush other = (WebUrlPush) obj;
        if (!Objects.equals(this.url, other.url)) {
            return false;
        }
        if (!Objects.equals(this.uid, other.uid)) {
            return false;
        }
        // Theme is compared by reference, not through equals.
        return this.theme == other.theme;
    }

    @Override
    public int hashCode() {
        // url, uid and theme are all dereferenced, so none may be null when hashing; example:
        // hashes 1, 1 and 1 give (31+1)*31 + 1 = 993.
        int hashCode = this.url.hashCode() * 31;
        int hashCode2 = (this.uid.hashCode() + hashCode) * 31;
        return this.theme.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebUrlPush(url=");
        sb.append(this.url);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(')');
        return sb.toString();
    }
}
