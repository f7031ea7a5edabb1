/*
 * Carries what AccountSaveUseCase needs to store a logged-in account: the environment, the login
 * response, the analytics origin and an optional overridden account name. Equality checks all four
 * fields in that order, and the hash mixes them in the same order.
 */
package com.yandex.passport.internal.usecase;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.network.response.LoginResponse;

public final class AuthorizedAccountParams {
    public final LoginResponse result;
    public final String overriddenAccountName;
    public final AnalyticsFrom analyticsFromValue;
    public final Environment environment;

    public AuthorizedAccountParams(Environment environment, LoginResponse loginResponse, AnalyticsFrom analyticsFrom) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(loginResponse, "result");
        CommonUtilsKt.checkParameterNotNull(analyticsFrom, "analyticsFromValue");
        this.environment = environment;
        this.result = loginResponse;
        // The only constructor sets the overridden name to null, so equals and hashCode see null
        // here for every instance built through it.
        this.overriddenAccountName = null;
        this.analyticsFromValue = analyticsFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizedAccountParams)) {
            return false;
        }
        AuthorizedAccountParams authorizedAccountParams = (AuthorizedAccountParams) obj;

        if (!CommonUtilsKt.safeEquals(this.environment, authorizedAccountParams.environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.result, authorizedAccountParams.result)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.overriddenAccountName, authorizedAccountParams.overriddenAccountName)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.analyticsFromValue, authorizedAccountParams.analyticsFromValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is environment.id, not environment.hashCode(). For example, id 1, result hash
        // 2, a null name and analytics hash 3 give ((31 + 2) * 31 + 0) * 31 + 3 = 31716, with a
        // null name counting as 0.
        int i = (this.environment.id * 31);
        int i2;
        LoginResponse loginResponse = this.result;
        i2 = loginResponse.hashCode();
        String str = this.overriddenAccountName;
        return ((this.analyticsFromValue.hashCode() + ((((i + i2) * 31) + (str != null ? str.hashCode() : 0)) * 31)));
    }

    @Override
    public final String toString() {
        // Lists all four fields under the prefix Params, and prints null for a missing overridden
        // name.
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", overriddenAccountName=");
        sb.append(this.overriddenAccountName);
        sb.append(", analyticsFromValue=");
        sb.append(this.analyticsFromValue);
        sb.append(')');
        return sb.toString();
    }
}
