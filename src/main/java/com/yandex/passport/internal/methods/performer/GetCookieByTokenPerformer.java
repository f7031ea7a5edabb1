/*
 * Obtains auth cookies for an account's token by running GetCookieByTokenCoroutine, which receives
 * this performer and so can use its account provider, request and cookie storage. On success the
 * coroutine's value is returned as is; on failure its error is swapped for the one
 * PerformerErrorMapper produces.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDaoWrapper;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.UpdateAuthCookieMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.requests.GetCookieByTokenRequest;
import kotlin.ResultKt;
import lang.Result;
import app.util.Checks;

public final class GetCookieByTokenPerformer implements MethodPerformer {
   public final AccountProvider accountsRetriever;
   public final GetCookieByTokenRequest getCookieByTokenRequest;
   public final AuthCookieDaoWrapper authCookieDaoWrapper;
   public final PerformerErrorMapper errorHandler;

   public GetCookieByTokenPerformer(AccountProvider accountsRetriever, GetCookieByTokenRequest getCookieByTokenRequest, AuthCookieDaoWrapper authCookieDaoWrapper, PerformerErrorMapper errorHandler) {
      this.accountsRetriever = accountsRetriever;
      this.getCookieByTokenRequest = getCookieByTokenRequest;
      this.authCookieDaoWrapper = authCookieDaoWrapper;
      this.errorHandler = errorHandler;
   }

   @Override
   public final Object perform(ApiMethod method) {
      UpdateAuthCookieMethod cookieMethod = (UpdateAuthCookieMethod) method;
      Object result = Checks.runSuspendingCatching(new GetCookieByTokenCoroutine(this, cookieMethod, null));
      Throwable error = Result.exceptionOrNull(result);
      if (error != null) {
         try {
            // Throwing the mapped error and catching it at once converts it into a failure value;
            // a throw from mapError itself ends the same way, so perform does not throw on this
            // path.
            throw PerformerErrorMapper.mapError(this.errorHandler, error, null, null, null, null, null, 126);
         } catch (Throwable mapped) {
            result = ResultKt.createFailure(mapped);
         }
      }
      return result;
   }
}
