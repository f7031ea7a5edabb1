/*
 * Resume state for a suspended call into the f0.x_2 collector; m records the resumed value and
 * calls b again with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class FlowFirstContinuation extends J9.c_2 {
   public Object result;
   public int label;
   public final f0.x_2 collector;

   public FlowFirstContinuation(f0.x_2 collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   // Marks the call as resumed and re-enters the collector.
   @Override
   public final Object m(Object result) {
      this.result = result;
      // ORing in the sign bit flags the resumption; the lower label bits are unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.collector.b(null, this);
   }
}
