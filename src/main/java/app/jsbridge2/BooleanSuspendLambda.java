/*
 * Holds a Boolean and gives it back: invoke unboxes its first argument, j stores it in a new
 * instance bound to the given completion, and m returns the stored flag boxed. invoke therefore
 * returns the flag it was passed, and a null argument fails when unboxed.
 */
package app.jsbridge2;

public final class BooleanSuspendLambda extends J9.i_2 implements kotlin.jvm.functions.Function2 {
   public boolean enabled;

   public BooleanSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((BooleanSuspendLambda) this.j(((Boolean) value).booleanValue(), (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
      BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, completion);
      lambda.enabled = (Boolean) value;
      return lambda;
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      D2.h_2.e0(result);
      return this.enabled;
   }
}
