/*
 * Records the result passed to m, sets the sign bit of label, and passes itself to the owner's
 * resume, returning whatever that returns.
 */
package app.jsbridge2;

public final class ResumeContinuation extends J9.c_2 {
   public Object result;
   public int label;
   public final ResumableCall owner;

   public ResumeContinuation(ResumableCall owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
