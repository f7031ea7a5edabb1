/*
 * Effect value carrying the authentication URL for a SAML SSO request. The URL must be non-null,
 * and equality and hashing use the raw string.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.common.url.CommonUrl;
import app.util.CommonUtilsKt;

public final class SamlSsoRequest implements BouncerEffect {
    public final String authUrl;

    public SamlSsoRequest(String authUrl) {
        CommonUtilsKt.checkParameterNotNull(authUrl, "authUrl");
        this.authUrl = authUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SamlSsoRequest)) {
            return false;
        }
        // The comparison is on exact string text, so URLs that differ only in case or encoding
        // count as different.
        return CommonUtilsKt.safeEquals(this.authUrl, ((SamlSsoRequest) obj).authUrl);
    }

    @Override
    public final int hashCode() {
        return this.authUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Only toString passes the URL through CommonUrl.describe; equals and hashCode use the
        // unformatted authUrl.
        return "SamlSsoRequest(authUrl=" + CommonUrl.describe(this.authUrl) + ")";
    }
}
