/*
 * Authorization outcome that carries the URL where authorization must happen; equals and hashCode
 * follow that URL string alone.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.url.CommonUrl;

public final class AuthNeeded implements AuthCheckResult {
    public final String url;

    public AuthNeeded(String url) {
        D5.a_2.n(url, "url");
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthNeeded)) {
            return false;
        }
        return D5.a_2.f(this.url, ((AuthNeeded) obj).url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        // The URL is printed as CommonUrl.describe renders it, not as the raw string.
        return "Needed(url=" + CommonUrl.describe(this.url) + ')';
    }
}
