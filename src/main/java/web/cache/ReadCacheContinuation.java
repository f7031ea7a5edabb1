package web.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Holds updateResources's input and suspended state between resumptions.
 */
public final class ReadCacheContinuation extends ContinuationImpl {
   public Object input;
   public Object result;
   public int label;
   public final RequestBuilder storage;

   public ReadCacheContinuation(RequestBuilder storage, Continuation completion) {
      super(completion);
      this.storage = storage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells updateResources this is a resume, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.storage.updateResources(null, this);
   }
}
