/*
 * Closes the host activity when run: invoke makes a copy bound to the given completion through j
 * and runs its body m with Unit at once, returning Unit.
 */
package app.jsbridge2;

import android.app.Activity;

import com.yandex.go.platform.js_api.JsNativeApi;
import com.yandex.go.ui.PlatformActivity;

public final class FinishActivityAction extends J9.i_2 implements kotlin.jvm.functions.Function2 {
   public final JsNativeApi api;

   public FinishActivityAction(JsNativeApi api, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.api = api;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FinishActivityAction action = (FinishActivityAction) this.j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      action.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
      return new FinishActivityAction(this.api, completion);
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      D2.h_2.e0(result);
      // host.activity must be a PlatformActivity or the cast throws; finish() is requested and no
      // callback is sent back to the page.
      Activity activity = (PlatformActivity) this.api.host.activity;
      activity.finish();
      return kotlin.Unit.INSTANCE;
   }
}
