/*
 * Fetches a code for a cookie by running GetCodeByCookieCoroutine, which reaches the request
 * object through this performer, and returns the success value as is. A failure has its error
 * replaced with the one PerformerErrorMapper returns.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetCodeByCookieMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequest;
import kotlin.ResultKt;
import lang.Result;
import app.util.Checks;

public final class GetCodeByCookiePerformer implements MethodPerformer {
   public final GetCodeByCookieRequest getCodeByCookieRequest;
   public final PerformerErrorMapper errorHandler;

   public GetCodeByCookiePerformer(GetCodeByCookieRequest getCodeByCookieRequest, PerformerErrorMapper errorHandler) {
      this.getCodeByCookieRequest = getCodeByCookieRequest;
      this.errorHandler = errorHandler;
   }

   @Override
   public final Object perform(ApiMethod method) {
      GetCodeByCookieMethod codeMethod = (GetCodeByCookieMethod) method;
      Object result = Checks.runSuspending(new GetCodeByCookieCoroutine(this, codeMethod, null));
      Throwable error = Result.exceptionOrNull(result);
      if (error != null) {
         try {
            // The throw is caught on the next line, so the caller always gets a failure value
            // holding the mapped error, never an exception; this also covers a throw from mapError
            // itself.
            throw PerformerErrorMapper.mapError(this.errorHandler, error, null, null, null, null, null, 126);
         } catch (Throwable mapped) {
            result = ResultKt.createFailure(mapped);
         }
      }
      return result;
   }
}
