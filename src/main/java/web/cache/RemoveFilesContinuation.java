/*
 * Resumes WebResourcesCacheRepository.retry. invokeSuspend stores the resumed value, marks the
 * label's high bit and calls retry on storage2 with 0, 0L, null and this object, returning
 * whatever retry returns.
 */
package web.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RemoveFilesContinuation extends ContinuationImpl {
   public WebResourcesCacheRepository storage;
   public Function1 fileNameHolder;
   public long startOffset;
   public int size;
   public int index;
   public Object result;
   public int label;
   public final WebResourcesCacheRepository storage2;

   public RemoveFilesContinuation(WebResourcesCacheRepository storage2, Continuation completion) {
      super(completion);
      this.storage2 = storage2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.storage2.retry(0, 0L, null, this);
   }
}
