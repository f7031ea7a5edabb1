/*
 * Resume state for a suspended sortAccounts call on AccountSortMiddleware; m re-enters
 * sortAccounts with null as the first argument and this object as the continuation.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerParameters;

public final class ModelUpdateContinuation extends J9.c_2 {
   /**
    * Slot for a BouncerParameters value kept with this object between resumptions.
    */
   public BouncerParameters parameters;
   public Object result;
   public int label;
   public final AccountSortMiddleware middleware;

   public ModelUpdateContinuation(AccountSortMiddleware middleware, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.middleware = middleware;
   }

   // Marks the call as resumed and re-enters the suspended model update.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.middleware.sortAccounts(null, this);
   }
}
