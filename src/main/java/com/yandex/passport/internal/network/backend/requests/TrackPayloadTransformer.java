/*
 * Turns a network result for a send-auth-to-track call into its typed value. An OkResult yields
 * its response cast to TrackPayloadResult. An ErrorResult has its single error rethrown, and any
 * other result type raises NoWhenBranchMatchedException.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.common.network.SingleErrorResponse;
import com.yandex.passport.internal.network.backend.ResultTransformer;
import app.util.CommonUtilsKt;

public final class TrackPayloadTransformer implements ResultTransformer {

   @Override
   public final Object transform(Object params, NetworkResult result) {
      // The cast makes any params object that is not a SendAuthToTrackParams fail with
      // ClassCastException before the null check runs.
      CommonUtilsKt.checkParameterNotNull((SendAuthToTrackParams) params, "params");
      CommonUtilsKt.checkParameterNotNull(result, "result");
      if (result instanceof OkResult) {
         // The response is cast straight to TrackPayloadResult, so a different response type fails
         // here with ClassCastException.
         return (TrackPayloadResult)((OkResult)result).response;
      } else if (result instanceof ErrorResult) {
         // The error response must be a SingleErrorResponse; its error is handed to
         // throwAsException so that it surfaces as an exception.
         com.bumptech.glide.ExceptionUtils.throwAsException(((SingleErrorResponse)((ErrorResult)result).errorResponse)
            .error);
         throw null;
      } else {
         // Reached only for a NetworkResult that is neither an OkResult nor an ErrorResult.
         throw new kotlin.NoWhenBranchMatchedException();
      }
   }
}
