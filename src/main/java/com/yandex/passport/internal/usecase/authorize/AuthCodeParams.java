/*
 * Immutable inputs for authorizing with an AuthorizationCodeResult: the code, a code verifier that
 * may be null, a credentials source, an analytics source and a socialCode int. The environment is
 * copied from the code when the object is built, and getLocationId always returns 0. equals,
 * hashCode and toString cover the five constructor values; environment is not compared on its own
 * because it is taken from code.
 */
package com.yandex.passport.internal.usecase.authorize;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.credentials.CredentialsSource;
import com.yandex.passport.internal.entities.AuthorizationCodeResult;

public final class AuthCodeParams implements AuthParams {
    public final AuthorizationCodeResult code;
    public final String codeVerifier;
    public final CredentialsSource credentialsProvider;
    public final AnalyticsFrom analyticsFromValue;
    public final int socialCode;
    public final Environment environment;

    public AuthCodeParams(AuthorizationCodeResult code, String codeVerifier, CredentialsSource credentialsProvider, AnalyticsFrom analyticsFromValue, int socialCode) {
        this.code = code;
        this.codeVerifier = codeVerifier;
        this.credentialsProvider = credentialsProvider;
        this.analyticsFromValue = analyticsFromValue;
        this.socialCode = socialCode;
        // code must not be null, since its environment is read here.
        this.environment = code.environment;
    }

    @Override
    public final AnalyticsFrom getAnalyticsFromValue() {
        return this.analyticsFromValue;
    }

    @Override
    public final long getLocationId() {
        return 0L;
    }

    @Override
    public final Environment getEnvironment() {
        return this.environment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AuthCodeParams) {
            AuthCodeParams other = (AuthCodeParams) obj;
            if (D5.a_2.f(this.code, other.code) && D5.a_2.f(this.codeVerifier, other.codeVerifier) && D5.a_2.f(this.credentialsProvider, other.credentialsProvider) && D5.a_2.f(this.analyticsFromValue, other.analyticsFromValue) && this.socialCode == other.socialCode) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        String codeVerifier = this.codeVerifier;
        // Each step multiplies by 31 and adds the next field. Only codeVerifier is null-checked,
        // so code, credentialsProvider and analyticsFromValue must be non-null or hashCode throws.
        int hashCode2 = (this.analyticsFromValue.hashCode() + ((this.credentialsProvider.hashCode() + ((hashCode + (codeVerifier == null ? 0 : codeVerifier.hashCode())) * 31)) * 31)) * 31;
        int i = this.socialCode;
        // socialCode 0 adds 0 and any other value n adds n - 1, so 0 and 1 hash the same, which
        // still keeps equal objects at equal hashes; for example, socialCode 3 adds 2.
        return hashCode2 + (i == 0 ? 0 : (i - 1));
    }

    @Override
    public final String toString() {
        return "Params(code=" + this.code + ", codeVerifier=" + this.codeVerifier + ", credentialsProvider=" + this.credentialsProvider + ", analyticsFromValue=" + this.analyticsFromValue + ", socialCode=" + com.google.android.material.datepicker.f_2.G(this.socialCode) + ')';
    }
}
