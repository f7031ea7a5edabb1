/*
 * Maps a backend NetworkResult into an AuthorizationCodeResult or throws. An OkResult carries an
 * AuthorizationCodeResponse whose code and message are combined with the environment from the
 * request params. An ErrorResult is turned into an exception built from its first BackendError.
 * Any other result kind raises NoWhenBranchMatchedException.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.internal.entities.AuthorizationCodeResult;
import kotlin.NoWhenBranchMatchedException;
import app.util.CommonUtilsKt;

import java.util.Iterator;
import java.util.List;

public class AuthorizationCodeResultTransformer implements com.yandex.passport.internal.network.backend.ResultTransformer {
    @Override
    public Object transform(Object input, NetworkResult networkResult) {
        AuthorizationCodeResult transform;
        AuthorizationCodeResponse response;
        ResultParams params = (ResultParams) input;
        CommonUtilsKt.checkParameterNotNull(params, "params");
        CommonUtilsKt.checkParameterNotNull(networkResult, "result");
        if (networkResult instanceof OkResult) {
            response = (AuthorizationCodeResponse) ((OkResult) networkResult).response;
            // The environment comes from the request params, not from the response body.
            transform = new AuthorizationCodeResult(response.responseCode, params.environment, response.responseMessage);
        } else if (!(networkResult instanceof ErrorResult)) {
            throw new NoWhenBranchMatchedException();
        } else {
            List<BackendError> list = ((ErrorResponse) ((ErrorResult) networkResult).errorResponse).errors;
            Iterator iterator = list.iterator();
            // Only the first error is handed to throwAsException; an empty list skips it and ends
            // in the IllegalStateException, whose message includes the list.
            if (iterator.hasNext()) {
                com.bumptech.glide.ExceptionUtils.throwAsException((BackendError) iterator.next());
                throw null;
            }
            throw new IllegalStateException("Internal error: Can't throw exception for error list " + list);
        }
        return transform;
    }
}
