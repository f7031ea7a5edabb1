/*
 * Turns a decoded account-token response into a ClientToken, or into an exception when the backend
 * returns an error. The params must be ApplicationRequestParams whose clientCredentials are
 * EncryptedCredentials, because the success path casts them to read encryptedIdHash.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.common.network.SingleErrorResponse;
import com.yandex.passport.internal.credentials.EncryptedCredentials;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.network.backend.ResultTransformer;
import com.yandex.passport.internal.network.exception.ApiException;
import kotlin.NoWhenBranchMatchedException;

public final class AccountResultTransformer implements ResultTransformer {
    @Override
    public final Object transform(Object params, NetworkResult networkResult) throws ApiException {
        ApplicationRequestParams applicationRequestParams = (ApplicationRequestParams) params;
        CommonUtilsKt.checkParameterNotNull((Object) applicationRequestParams, "params");
        CommonUtilsKt.checkParameterNotNull((Object) networkResult, "result");
        if (networkResult instanceof OkResult) {
            // The success payload must be a MasterTokenResult; its accessToken is paired with the
            // credentials' encryptedIdHash, and any other payload type fails the cast.
            return new ClientToken(((MasterTokenResult) ((OkResult) networkResult).response).accessToken, ((EncryptedCredentials) applicationRequestParams.clientCredentials).encryptedIdHash);
        }
        if (networkResult instanceof ErrorResult) {
            SingleErrorResponse singleErrorResponse = (SingleErrorResponse) ((ErrorResult) networkResult).errorResponse;
            // Only an exact match on this description gets its own ApiException with code 0; every
            // other error is handed to throwAsException with its error field.
            if (CommonUtilsKt.safeEquals(singleErrorResponse.description, "forbidden account type")) {
                throw new ApiException("forbidden account type", 0);
            }
            com.bumptech.glide.ExceptionUtils.throwAsException(singleErrorResponse.error);
            throw null;
        }
        // Reached only by a NetworkResult that is neither an OkResult nor an ErrorResult.
        throw new NoWhenBranchMatchedException();
    }
}
