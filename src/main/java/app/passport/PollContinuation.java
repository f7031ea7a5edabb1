/*
 * Continuation frame for LoginFlow.clearAccount(0L, ...). m stores the resumed result, sets
 * label's top bit and re-enters clearAccount. Any outcome other than COROUTINE_SUSPENDED is
 * wrapped in a new k_2.
 */
package app.passport;

import D9.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import J9.c_2;

public final class PollContinuation extends c_2 {
   public Object result;
   public int label;

   public PollContinuation(LoginFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.clearAccount(0L, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new k_2(outcome);
   }

   public final LoginFlow owner;
}
