package app.passport;

import app.session.SessionContext;

import com.yandex.passport.api.exception.m_2;
import com.yandex.passport.internal.entities.u_2;
import com.yandex.passport.internal.impl.H_2;

import java.io.Serializable;

public final class TokenFetcher {
   public final SessionContext appConfig;
   public final PassportApiDelegate delegate;

   public TokenFetcher(SessionContext appConfig, PassportApiDelegate passportApiDelegate) {
      super();
      this.appConfig = appConfig;
      this.delegate = passportApiDelegate;
   }

   /**
    * Returns field a of the result for uid in the configured environment, as a successful Result.
    * If either passport exception type is thrown, the Result is a failure with it instead.
    */
   public final kotlin.Result<String> fetchToken(long uid) {
      Serializable token;
      try {
         if (false) {
            throw (com.yandex.passport.api.exception.h_2) null;
         }
         if (false) {
            throw (m_2) null;
         }
         token = ((H_2)this.delegate.getPassportApi()).e(u_2.c(com.yandex.passport.internal.g_2.b(this.appConfig.passportConfig.environment.a), uid), null).a;
      } catch (com.yandex.passport.api.exception.h_2 e) {
         token = D2.h_2.q(e);
      } catch (m_2 e) {
         token = D2.h_2.q(e);
      }

      return new kotlin.Result<>(token);
   }
}
