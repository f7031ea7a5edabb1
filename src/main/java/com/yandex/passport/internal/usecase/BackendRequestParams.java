/*
 * Pairs an AccountProvider with a one-argument request function, and compares and hashes both.
 */
package com.yandex.passport.internal.usecase;

import kotlin.jvm.functions.Function1;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.network.backend.AccountProvider;

public final class BackendRequestParams {
    public final AccountProvider backend;
    public final Function1 request;

    public BackendRequestParams(AccountProvider param, Function1 request) {
        CommonUtilsKt.checkParameterNotNull(param, "param");
        backend = param;
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackendRequestParams)) {
            return false;
        }
        BackendRequestParams backendRequestParams = (BackendRequestParams) obj;

        if (!CommonUtilsKt.safeEquals(this.backend, backendRequestParams.backend)) {
            return false;
        }
        // Function objects that do not override equals compare by identity. Two params built from
        // separate lambdas with the same body are therefore unequal.
        if (!CommonUtilsKt.safeEquals(this.request, backendRequestParams.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, backend hash 2 and request hash 5 give 2 * 31 + 5 = 67.
        return this.request.hashCode() + (this.backend.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The backend is printed under the label param, which matches the constructor's parameter
        // name.
        StringBuilder sb = new StringBuilder("Params(param=");

        sb.append(this.backend);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(')');
        return sb.toString();
    }
}
