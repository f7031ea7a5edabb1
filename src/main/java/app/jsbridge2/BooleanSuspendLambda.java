package app.jsbridge2;

public final class BooleanSuspendLambda extends J9.i_2 implements R9.p_2 {
   public boolean enabled;

   public BooleanSuspendLambda(int arity, H9.f_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call builds a fresh instance holding its own flag, so calls never share enabled. A
      // null value fails when it is unboxed.
      return ((BooleanSuspendLambda) this.j(((Boolean) value).booleanValue(), (H9.f_2) completion)).m(D9.y_2.a);
   }

   @Override
   public final H9.f_2 j(Object value, H9.f_2 completion) {
      BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, completion);
      lambda.enabled = (Boolean) value;
      return lambda;
   }

   @Override
   public final Object m(Object result) {
      I9.a_2 suspended = I9.a_2.COROUTINE_SUSPENDED;
      D2.h_2.e0(result);
      // Returns the flag directly without suspending.
      return this.enabled;
   }
}
