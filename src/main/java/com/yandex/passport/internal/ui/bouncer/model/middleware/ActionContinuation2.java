/*
 * Resume state for a suspended ChallengeStartMiddleware call: m stores the value it resumes with,
 * flags the resumption in label and calls handle again.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerState;

public final class ActionContinuation2 extends J9.c_2 {
   public Object savedValue;
   public BouncerState model;
   public Object result;
   public int label;
   public final ChallengeStartMiddleware middleware;

   public ActionContinuation2(ChallengeStartMiddleware middleware, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.middleware = middleware;
   }

   // Marks the call as resumed and re-enters the suspended action handling.
   @Override
   public final Object m(Object result) {
      this.result = result;
      // ORing in the sign bit flags the resumption and leaves the lower bits of label as they
      // were.
      this.label |= Integer.MIN_VALUE;
      return this.middleware.handle(null);
   }
}
