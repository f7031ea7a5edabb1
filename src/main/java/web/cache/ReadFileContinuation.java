/*
 * Resumes fetchResource on its repository. invokeSuspend saves the incoming result, flags the
 * label as a resumption and calls fetchResource again with this object.
 */
package web.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.Result;
import kotlin.coroutines.Continuation;

public final class ReadFileContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final WebResourcesCacheRepository storage;

   public ReadFileContinuation(WebResourcesCacheRepository storage, Continuation completion) {
      super(completion);
      this.storage = storage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.storage.fetchResource(null, this);
      // The suspension marker passes through untouched, so the caller keeps waiting. Any finished
      // value is wrapped in a new Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
