/*
 * Resume state for a suspended call into the S0.j_2 collector; m records the resumed value and
 * re-enters b with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class StateFlowContinuation extends J9.c_2 {
   public Object result;
   public int label;
   public final S0.j_2 collector;

   public StateFlowContinuation(S0.j_2 collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   // Marks the call as resumed and re-enters the collector.
   @Override
   public final Object m(Object result) {
      this.result = result;
      // ORing in the sign bit flags the resumption and leaves the other label bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.collector.b(null, this);
   }
}
