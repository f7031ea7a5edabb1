/*
 * Runs GetTrackFromMagicCoroutine for a track-from-magic request and returns its value unchanged
 * on success. The coroutine is given this performer, so it reaches the request, polling storage
 * and reporter through the public fields; perform itself uses only the error mapper, to replace a
 * failure's error with the mapped one.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.link_auth.LinkAuthDependencies;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetTrackFromMagicMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.requests.GetTrackFromMagicRequest;
import com.yandex.passport.internal.report.reporters.SwitchReporter;
import kotlin.ResultKt;
import lang.Result;
import app.util.Checks;

public final class GetTrackFromMagicPerformer implements MethodPerformer {
   public final GetTrackFromMagicRequest getTrackFromMagicRequest;
   public final PerformerErrorMapper errorHandler;
   public final LinkAuthDependencies pollingStorage;
   public final SwitchReporter reporter;

   public GetTrackFromMagicPerformer(GetTrackFromMagicRequest getTrackFromMagicRequest, PerformerErrorMapper errorHandler, LinkAuthDependencies pollingStorage, SwitchReporter reporter) {
      this.getTrackFromMagicRequest = getTrackFromMagicRequest;
      this.errorHandler = errorHandler;
      this.pollingStorage = pollingStorage;
      this.reporter = reporter;
   }

   @Override
   public final Object perform(ApiMethod method) {
      GetTrackFromMagicMethod trackMethod = (GetTrackFromMagicMethod) method;
      Object result = Checks.runSuspending(new GetTrackFromMagicCoroutine(this, trackMethod, null));
      Throwable error = Result.exceptionOrNull(result);
      if (error != null) {
         try {
            // Throwing the mapped error and catching it on the next line turns it into a failure
            // value, so perform returns rather than throws here, even when mapError itself throws.
            throw PerformerErrorMapper.mapError(this.errorHandler, error, null, null, null, null, null, 126);
         } catch (Throwable mapped) {
            result = ResultKt.createFailure(mapped);
         }
      }
      return result;
   }
}
