/*
 * Runs GetChildCodeCoroutine for a child-code request and returns its outcome, replacing any error
 * with the one PerformerErrorMapper produces; a success value passes through untouched.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.DeprecatedApiException;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetChildCodeMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.usecase.GetChildCodeByUidParentUseCase;
import kotlin.ResultKt;
import lang.Result;
import app.util.Checks;

public final class GetChildCodeByUidPerformer implements MethodPerformer {
   public final GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase;
   public final PerformerErrorMapper errorHandler;

   public GetChildCodeByUidPerformer(GetChildCodeByUidParentUseCase useCase, PerformerErrorMapper errorMapper) {
      this.getChildCodeByUidParentUseCase = useCase;
      this.errorHandler = errorMapper;
   }

   @Override
   public final Object perform(ApiMethod method) {
      GetChildCodeMethod childCodeMethod = (GetChildCodeMethod) method;
      Object result = Checks.runSuspending(new GetChildCodeCoroutine(this, childCodeMethod, null));
      Throwable error = Result.exceptionOrNull(result);
      if (error != null) {
         try {
            String localizedMessage = error.getLocalizedMessage();
            // Along with the original error, the mapper gets a DeprecatedApiException built from
            // the error's localized message, with an empty string when that message is null.
            // Throwing the mapped error and catching it at once turns it into a failure value, and
            // a throw from mapError itself ends the same way.
            throw PerformerErrorMapper.mapError(this.errorHandler, error, null,
                  new DeprecatedApiException(localizedMessage == null ? "" : localizedMessage, 0), null, null, null, 118);
         } catch (Throwable mapped) {
            result = ResultKt.createFailure(mapped);
         }
      }
      return result;
   }
}
