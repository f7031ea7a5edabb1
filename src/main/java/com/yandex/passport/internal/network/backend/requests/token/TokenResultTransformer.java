/*
 * Converts the decoded token NetworkResult into a MasterToken, or throws the backend error carried
 * by an ErrorResult.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.common.network.SingleErrorResponse;
import com.yandex.passport.internal.network.backend.ResultTransformer;
import com.yandex.passport.internal.network.backend.transformers.TokenResponse;
import kotlin.NoWhenBranchMatchedException;
import app.util.CommonUtilsKt;

public final class TokenResultTransformer implements ResultTransformer {

    @Override
    public final Object transform(Object params, NetworkResult result) {
        // params must be a MasterTokenForwardParams or the cast throws; beyond that, it is only
        // checked for null.
        CommonUtilsKt.checkParameterNotNull(
                (MasterTokenForwardParams) params,
                "params"
        );
        CommonUtilsKt.checkParameterNotNull(result, "result");
        String value;
        if (result instanceof OkResult) {
            // The response must implement TokenResponse; with GetTokenRequest it is an
            // AccessTokenResult, whose getToken returns the access token.
            String token = ((TokenResponse) ((OkResult) result).response).getToken();
            // An empty token or "-" means there is no token.
            value = token != null && token.length() > 0 && !CommonUtilsKt.safeEquals(token, "-")
                    ? token
                    : null;
            // For example, "abc" gives MasterToken("abc"), while "" or "-" gives
            // MasterToken(null).
            return new com.yandex.passport.common.account.MasterToken(value);
        } else if (result instanceof ErrorResult) {
            // Error bodies must be SingleErrorResponse. throwAsException ends the call, and throw null
            // ensures no token is returned even if it came back.
            com.bumptech.glide.ExceptionUtils.throwAsException(((SingleErrorResponse) (((ErrorResult) result).errorResponse)).error);
            throw null;
        } else {
            // Reached for any NetworkResult that is neither an OkResult nor an ErrorResult.
            throw new NoWhenBranchMatchedException();
        }
    }

}
