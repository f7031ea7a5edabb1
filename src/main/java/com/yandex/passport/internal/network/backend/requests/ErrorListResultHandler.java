/*
 * Turns the network result of a code request into Unit on success, or throws the first error the
 * backend reported on failure.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.bumptech.glide.ExceptionUtils;
import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.common.network.BackendErrorCompanion;
import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.internal.network.backend.ResultTransformer;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.util.CommonUtilsKt;

import java.util.Iterator;
import java.util.List;

public final class ErrorListResultHandler implements ResultTransformer {

    @Override
    public final Object transform(Object params, NetworkResult networkResult) {
        // The cast throws ClassCastException if params is not a CodeRequestParams, before the null
        // check itself runs.
        CommonUtilsKt.checkParameterNotNull((CodeRequestParams) params, "params");
        CommonUtilsKt.checkParameterNotNull(networkResult, "result");
        if (networkResult instanceof OkResult) {
            return Unit.INSTANCE;
        }
        // A NetworkResult is expected to be either an OkResult or an ErrorResult, and any other
        // subtype ends here.
        if (!(networkResult instanceof ErrorResult)) {
            throw new NoWhenBranchMatchedException();
        }
        List<BackendError> errors = ((ErrorResponse) ((ErrorResult) networkResult).errorResponse).errors;
        Iterator<BackendError> it = errors.iterator();
        // An error response with an empty list has nothing to throw, so it becomes an
        // IllegalStateException whose message includes the list.
        if (!it.hasNext()) {
            throw new IllegalStateException(("Internal error: Can't throw exception for error list " + errors).toString());
        }
        // Only the first error is thrown, and any further entries in the list are ignored.
        BackendError error = it.next();
        BackendErrorCompanion companion = BackendError.Companion;
        ExceptionUtils.throwAsException(error);
        throw null;
    }
}
