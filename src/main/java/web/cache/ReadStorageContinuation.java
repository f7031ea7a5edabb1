/*
 * Resumption point for RequestBuilder.load. invokeSuspend records the resumed value, flags the
 * label and calls load on storage2 with itself, returning load's result unchanged.
 */
package web.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Holds load's suspended state.
 */
public final class ReadStorageContinuation extends ContinuationImpl {
   public RequestBuilder storage;
   public Object result;
   public int label;
   /**
    * Fixed at construction, so every resumption calls load on this same object.
    */
   public final RequestBuilder storage2;

   public ReadStorageContinuation(RequestBuilder storage2, Continuation completion) {
      super(completion);
      this.storage2 = storage2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells load this is a resume.
      this.label |= Integer.MIN_VALUE;
      return this.storage2.load(null, this);
   }
}
