/*
 * Resumes a suspended LinkageCheckPerformer.checkLinkage call: each resume stores the incoming
 * value, re-enters checkLinkage with this continuation, and wraps a finished result in lang.Result
 * while passing a repeated suspension straight up.
 */
package com.yandex.passport.internal.methods.performer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PerformerContinuation extends ContinuationImpl {
   /**
    * Holds the value from the latest resume, kept on this object rather than passed to
    * checkLinkage as an argument.
    */
   public Object result;
   public int label;
   public final LinkageCheckPerformer performer;

   public PerformerContinuation(LinkageCheckPerformer performer, Continuation completion) {
      super(completion);
      this.performer = performer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of the suspended check
      this.label |= 0x80000000;
      Object value = LinkageCheckPerformer.checkLinkage(this.performer, null, null, this);
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new Result(value);
   }
}
