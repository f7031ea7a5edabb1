package app.passport;

import app.session.SessionContext;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.impl.PassportApiImpl;


public final class TokenFetcher {
   public final SessionContext appConfig;
   public final PassportApiDelegate delegate;

   public TokenFetcher(SessionContext appConfig, PassportApiDelegate passportApiDelegate) {
      super();
      this.appConfig = appConfig;
      this.delegate = passportApiDelegate;
   }

   /**
    * The token's value for uid in the configured environment, as a successful Result's value. If
    * either passport exception type is thrown, the value is a failure with it instead (Java cannot
    * box a kotlin.Result, so the value is handed back as it is).
    */
   public final Object fetchToken(long uid) {
      Object token;
      try {
         if (false) {
            throw (NoAccountException) null;
         }
         if (false) {
            throw (AccountNotAuthorizedException) null;
         }
         token = ((PassportApiImpl)this.delegate.getPassportApi()).getToken(UidFactory.create(Environment.from(this.appConfig.passportConfig.environment.integer), uid), null).value;
      } catch (NoAccountException e) {
         token = D2.h_2.q(e);
      } catch (AccountNotAuthorizedException e) {
         token = D2.h_2.q(e);
      }

      return token;
   }
}
