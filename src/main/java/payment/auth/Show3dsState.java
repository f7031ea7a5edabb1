/*
 * A polling state that carries the URL of a 3-D Secure page. equals compares URLs with safeEquals,
 * while hashCode calls url.hashCode, so a null url throws there. toString prints
 * SHOW_3DS(url=...).
 */
package payment.auth;

import app.util.CommonUtilsKt;

public final class Show3dsState extends PollingState {
    public final String url;

    public Show3dsState(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Show3dsState)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.url, ((Show3dsState) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return com.yandex.passport.internal.sso.a_2.n(new StringBuilder("SHOW_3DS(url="), this.url, ")");
    }
}
