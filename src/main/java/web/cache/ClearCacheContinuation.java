package web.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Holds removeFiles's suspended state between resumptions.
 */
public final class ClearCacheContinuation extends ContinuationImpl {
   public RequestBuilder storage;
   public Object result;
   public int label;
   public final RequestBuilder storage2;

   public ClearCacheContinuation(RequestBuilder storage2, Continuation completion) {
      super(completion);
      this.storage2 = storage2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells removeFiles this is a resume, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.storage2.removeFiles(null, this);
   }
}
