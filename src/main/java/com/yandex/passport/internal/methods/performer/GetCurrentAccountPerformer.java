/*
 * Returns the current account from PrimaryAccountProvider as a success value, null when there is
 * none, and a failure value when any step throws.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.methods.ApiMethod;
import kotlin.ResultKt;

public final class GetCurrentAccountPerformer implements MethodPerformer {
   public final PrimaryAccountProvider currentAccountManager;

   public GetCurrentAccountPerformer(PrimaryAccountProvider currentAccountManager) {
      this.currentAccountManager = currentAccountManager;
   }

   @Override
   public final Object perform(ApiMethod method) {
      Object result;
      try {
         boolean enabled = V1.d_2.a.isEnabled();
         result = null;
         if (enabled) {
            // V1.d_2.c is reached only when V1.d_2.a.isEnabled() is true; a throw from either call
            // also becomes a failure value.
            V1.d_2.c(2, null, "getCurrentAccount", 8);
         }
         PassportAccount account = this.currentAccountManager.getCurrentAccount();
         if (account != null) {
            result = account;
         }
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      return result;
   }
}
