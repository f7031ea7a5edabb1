/*
 * Resume state for a suspended call into the S0.j_2 collector; m saves the resumed value and
 * re-enters b with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class SlothResultContinuation extends J9.c_2 {
   public Object result;
   public int label;
   /**
    * Holds a downstream FlowCollector alongside this object; m neither reads nor sets it.
    */
   public kotlinx.coroutines.flow.FlowCollector downstream;
   public final S0.j_2 collector;

   public SlothResultContinuation(S0.j_2 collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   // Marks the call as resumed and re-enters the collector.
   @Override
   public final Object m(Object result) {
      this.result = result;
      // ORing in the sign bit marks the resumption and keeps the lower label bits.
      this.label |= Integer.MIN_VALUE;
      return this.collector.b(null, this);
   }
}
