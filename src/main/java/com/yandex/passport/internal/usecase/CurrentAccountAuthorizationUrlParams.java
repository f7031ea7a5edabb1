/*
 * Holds the environment and the return URL for building an authorization URL for the current
 * account, with equality and hash over both fields.
 */
package com.yandex.passport.internal.usecase;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.Environment;

public final class CurrentAccountAuthorizationUrlParams {
    public final String returnUrl;
    public final Environment environment;

    public CurrentAccountAuthorizationUrlParams(Environment environment, String returnUrl) {
        CommonUtilsKt.checkParameterNotNull(returnUrl, "returnUrl");
        this.environment = environment;
        this.returnUrl = returnUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentAccountAuthorizationUrlParams)) {
            return false;
        }
        CurrentAccountAuthorizationUrlParams currentAccountAuthorizationUrlParams = (CurrentAccountAuthorizationUrlParams) obj;

        // Environments are compared with equals, while hashCode uses only their id.
        if (!CommonUtilsKt.safeEquals(this.environment, currentAccountAuthorizationUrlParams.environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.returnUrl, currentAccountAuthorizationUrlParams.returnUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, environment id 2 and returnUrl "a" (hash 97) give 2 * 31 + 97 = 159.
        return this.returnUrl.hashCode() + (this.environment.id * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", returnUrl=");

        // The return URL is not appended as it is; it goes through CommonUrl.describe first.
        // String.valueOf turns a null description into the text null.
        sb.append(String.valueOf(CommonUrl.describe(this.returnUrl)));
        sb.append(')');
        return sb.toString();
    }
}
