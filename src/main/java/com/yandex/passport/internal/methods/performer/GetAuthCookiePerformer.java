/*
 * Returns the stored auth cookies for a uid as a UidCookies success value, or a failure value
 * carrying an error. GetAuthCookieCoroutine produces the AuthCookieData and its fields are
 * repackaged here. Errors from either step meet one handler: a NullPointerException becomes an
 * AuthActionException naming the uid, and every other throwable goes through PerformerErrorMapper.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AuthActionException;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDaoWrapper;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieData;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidCookies;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetAuthCookieMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import kotlin.ResultKt;
import lang.Result;
import kotlin.Result.Failure;
import app.util.Checks;

import java.util.List;

public final class GetAuthCookiePerformer implements MethodPerformer {
   public final AuthCookieDaoWrapper authCookieDaoWrapper;
   public final PerformerErrorMapper errorHandler;

   public GetAuthCookiePerformer(AuthCookieDaoWrapper authCookieDaoWrapper, PerformerErrorMapper errorHandler) {
      this.authCookieDaoWrapper = authCookieDaoWrapper;
      this.errorHandler = errorHandler;
   }

   @Override
   public final Object perform(ApiMethod method) {
      GetAuthCookieMethod cookieMethod = (GetAuthCookieMethod) method;
      Object result = Checks.runSuspendingCatching(new GetAuthCookieCoroutine(this, cookieMethod, null));
      if (!(result instanceof Failure)) {
         try {
            // A null cookieData makes the field read below throw NullPointerException, which the
            // handler further down turns into the not-found message; a value of another type fails
            // the cast and is mapped instead.
            AuthCookieData cookieData = (AuthCookieData) result;
            Uid uid = cookieData.uid;
            List cookies = cookieData.cookies;
            result = new UidCookies(uid, cookies);
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }
      }
      Throwable error = Result.exceptionOrNull(result);
      if (error != null) {
         try {
            // A missing cookie surfaces as a NullPointerException
            if (error instanceof NullPointerException) {
               Uid uid = (Uid) cookieMethod.uidArg.value;
               String message = "Cookie for uid " + uid.value + " not found.";
               // Thrown inside the try, so it is caught below and returned as a failure without
               // passing through the mapper; for a uid value of 42 the message reads "Cookie for
               // uid 42 not found."
               throw new AuthActionException(message);
            }
            throw PerformerErrorMapper.mapError(this.errorHandler, error, null, null, null, null, null, 126);
         } catch (Throwable mapped) {
            result = ResultKt.createFailure(mapped);
         }
      }
      return result;
   }
}
