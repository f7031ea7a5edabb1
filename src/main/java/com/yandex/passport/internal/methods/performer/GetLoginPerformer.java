/*
 * Reads the uid argument of a login request and runs GetLoginCoroutine for it, returning whatever
 * the coroutine yields.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetLoginMethod;
import app.util.Checks;

public final class GetLoginPerformer implements MethodPerformer {
   public final AccountProvider accountsRetriever;

   public GetLoginPerformer(AccountProvider accountsRetriever) {
      this.accountsRetriever = accountsRetriever;
   }

   @Override
   public final Object perform(ApiMethod method) {
      GetLoginMethod loginMethod = (GetLoginMethod) method;
      Uid uid = (Uid) loginMethod.uidArg.value;
      // The null completion is only a placeholder: GetLoginCoroutine.invoke builds a new instance
      // through create with the completion it is given.
      return Checks.runSuspending(new GetLoginCoroutine(this, uid, null));
   }
}
