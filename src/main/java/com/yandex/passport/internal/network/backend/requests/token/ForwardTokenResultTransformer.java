/*
 * Turns the network result of the forward-by-track request into its final value by delegating to
 * ResultUnwrapper.unwrap; the params argument is only checked.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.internal.network.backend.ResultTransformer;
import app.util.CommonUtilsKt;

public final class ForwardTokenResultTransformer implements ResultTransformer {

    @Override
    public final Object transform(Object params, NetworkResult result) {
        // The cast requires params to be a ForwardByTrackParams; any other type throws
        // ClassCastException before the null check runs.
        CommonUtilsKt.checkParameterNotNull((ForwardByTrackParams) params, "params");
        CommonUtilsKt.checkParameterNotNull(result, "result");
        return ResultUnwrapper.unwrap(result);
    }

}
