/*
 * Immutable inputs for a password login: environment, track id, password, an avatar URL and a
 * captcha answer that may be null, and an analytics source. It does not implement AuthParams, so
 * it carries no location id. equals, hashCode and toString cover all six fields.
 */
package com.yandex.passport.internal.usecase.authorize;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFrom;

public final class PasswordParams {
    public final String avatarUrl;
    public final String captchaAnswer;
    public final Environment environment;
    public final AnalyticsFrom analyticFromValue;
    public final String password;
    public final String trackId;

    public PasswordParams(Environment environment, String trackId, String password, String avatarUrl, String captchaAnswer, AnalyticsFrom analyticFromValue) {
        this.environment = environment;
        this.trackId = trackId;
        this.password = password;
        this.avatarUrl = avatarUrl;
        this.captchaAnswer = captchaAnswer;
        this.analyticFromValue = analyticFromValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PasswordParams) {
            PasswordParams other = (PasswordParams) obj;
            if (D5.a_2.f(this.environment, other.environment) && D5.a_2.f(this.trackId, other.trackId) && D5.a_2.f(this.password, other.password) && D5.a_2.f(this.avatarUrl, other.avatarUrl) && D5.a_2.f(this.captchaAnswer, other.captchaAnswer) && D5.a_2.f(this.analyticFromValue, other.analyticFromValue)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The environment id times 31 seeds the fold, and then trackId and password are combined
        // in through HashUtils.combineStringHash with factor 31.
        int hash = A.HashUtils.combineStringHash(this.password, A.HashUtils.combineStringHash(this.trackId, this.environment.id * 31, 31), 31);
        String avatarUrl = this.avatarUrl;
        // avatarUrl and captchaAnswer may be null and then add 0; environment and
        // analyticFromValue must be non-null or hashCode throws.
        int hashCode = (hash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String captchaAnswer = this.captchaAnswer;
        return this.analyticFromValue.hashCode() + ((hashCode + (captchaAnswer != null ? captchaAnswer.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Params(environment=" + this.environment + ", trackId=" + this.trackId + ", password=" + this.password + ", avatarUrl=" + this.avatarUrl + ", captchaAnswer=" + this.captchaAnswer + ", analyticFromValue=" + this.analyticFromValue + ')';
    }
}
