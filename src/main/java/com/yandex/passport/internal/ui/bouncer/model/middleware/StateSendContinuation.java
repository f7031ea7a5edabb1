/*
 * Resume state for a suspended call into the S0.j_2 collector; m saves the value it resumes with
 * and calls b again with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class StateSendContinuation extends J9.c_2 {
   public Object result;
   public int label;
   public final S0.j_2 collector;

   public StateSendContinuation(S0.j_2 collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   // Marks the call as resumed and re-enters the collector.
   @Override
   public final Object m(Object result) {
      this.result = result;
      // Setting the sign bit marks the resumption; the lower label bits are kept.
      this.label |= Integer.MIN_VALUE;
      return this.collector.b(null, this);
   }
}
