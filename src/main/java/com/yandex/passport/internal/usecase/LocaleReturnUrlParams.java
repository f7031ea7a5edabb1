/*
 * Immutable parameters made of an account uid, an optional locale and a return URL, compared field
 * by field. locale is the only field the constructor does not pass to D5.a_2.n, and hashCode
 * treats it as nullable.
 */
package com.yandex.passport.internal.usecase;

import java.util.Locale;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.entities.Uid;

public final class LocaleReturnUrlParams {
    public final Locale locale;
    public final String returnUrl;
    public final Uid uid;

    public LocaleReturnUrlParams(Uid uid, Locale locale, String returnUrl) {
        D5.a_2.n(uid, "uid");
        D5.a_2.n(returnUrl, "returnUrl");
        this.uid = uid;
        this.locale = locale;
        this.returnUrl = returnUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleReturnUrlParams)) {
            return false;
        }
        LocaleReturnUrlParams localeReturnUrlParams = (LocaleReturnUrlParams) obj;
        if (!D5.a_2.f(this.uid, localeReturnUrlParams.uid)) {
            return false;
        }
        if (!D5.a_2.f(this.locale, localeReturnUrlParams.locale)) {
            return false;
        }
        return D5.a_2.f(this.returnUrl, localeReturnUrlParams.returnUrl);
    }

    public int hashCode() {
        int hash = this.uid.hashCode() * 31;
        Locale locale = this.locale;
        // Computes (uidHash*31 + localeHash)*31 + urlHash, where a null locale counts as 0; for
        // example, uid hash 2, a null locale and url hash 5 give 62*31 + 5 = 1927.
        return this.returnUrl.hashCode() + ((hash + (locale == null ? 0 : locale.hashCode())) * 31);
    }

    public String toString() {
        // The return URL is shown through CommonUrl.describe, while uid and locale print as they
        // are.
        return "Params(uid=" + this.uid + ", locale=" + this.locale + ", returnUrl=" + CommonUrl.describe(this.returnUrl) + ')';
    }
}
