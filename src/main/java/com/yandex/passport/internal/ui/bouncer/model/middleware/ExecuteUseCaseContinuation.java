/*
 * Resume state for a suspended setCurrentAccount call; m re-enters it with null as the first
 * argument and this object as the continuation.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class ExecuteUseCaseContinuation extends J9.c_2 {
   public Object result;
   public int label;
   public final SetCurrentAccountMiddleware middleware;

   public ExecuteUseCaseContinuation(SetCurrentAccountMiddleware middleware, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.middleware = middleware;
   }

   // Re-enters the suspended call; a finished value is wrapped in a result.
   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.middleware.setCurrentAccount(null, this);
      // COROUTINE_SUSPENDED goes back unwrapped so the caller still sees the suspension; any other
      // outcome becomes a D9.k_2.
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new D9.k_2(outcome);
   }
}
