package app.jsbridge2;

import android.app.Activity;

import com.yandex.go.platform.js_api.JsNativeApi;
import com.yandex.go.ui.PlatformActivity;

public final class FinishActivityAction extends J9.i_2 implements R9.p_2 {
   public final JsNativeApi api;

   public FinishActivityAction(JsNativeApi api, H9.f_2 completion) {
      super(2, completion);
      this.api = api;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FinishActivityAction action = (FinishActivityAction) this.j((app.util2.C_2) scope, (H9.f_2) completion);
      D9.y_2 unit = D9.y_2.a;
      action.m(unit);
      return unit;
   }

   @Override
   public final H9.f_2 j(Object value, H9.f_2 completion) {
      return new FinishActivityAction(this.api, completion);
   }

   @Override
   public final Object m(Object result) {
      I9.a_2 suspended = I9.a_2.COROUTINE_SUSPENDED;
      D2.h_2.e0(result);
      // The cast throws ClassCastException if the host activity is not a PlatformActivity.
      Activity activity = (PlatformActivity) this.api.host.activity;
      activity.finish();
      return D9.y_2.a;
   }
}
