package app.passport;

import kotlin.Lazy;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.yandex.passport.api.PassportApi;
import com.yandex.passport.internal.impl.LoginActivityLauncher;

/**
 * Exposes the Passport API through passportApiLazy; the other two lazy values come from the same
 * initializer class with indexes 1 and 2.
 */
public final class PassportApiDelegate {
   public final Context context;
   public LoginActivityLauncher environment;
   public final Lazy passportApiLazy;
   public final Lazy clientLazy;

   public PassportApiDelegate(Context applicationContext) {
      super();
      this.context = applicationContext;
      this.passportApiLazy = e_2.s0(new DelegateFactory(this, 0));
      this.clientLazy = e_2.s0(new DelegateFactory(this, 1));
      // The third lazy value is created but not kept.
      e_2.s0(new DelegateFactory(this, 2));
   }

   /**
    * Reads passportApiLazy, which is built by initializer index 0; the cast assumes that value is
    * a PassportApi.
    */
   public final PassportApi getPassportApi() {
      return (PassportApi)this.passportApiLazy.getValue();
   }
}
