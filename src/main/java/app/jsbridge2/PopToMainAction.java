/*
 * Returns the app to its main window and replies under goplatform.app.popToMainWindow: it starts
 * the navigator's activity class again, calls closeAll on the window manager, then sends a
 * callback with null data. invoke builds a copy through j and runs its body m with Unit at once.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;

import com.yandex.go.platform.js_api.JsNativeApi;

import kotlinx.serialization.internal.StringSerializer;
import app.webview2.WebViewManager;
import methods.NetworkRequestMethod;

public final class PopToMainAction extends J9.i_2 implements kotlin.jvm.functions.Function2 {
   public final JsNativeApi api;
   public final String callbackId;

   public PopToMainAction(JsNativeApi api, String callbackId, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.api = api;
      this.callbackId = callbackId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PopToMainAction action = (PopToMainAction) this.j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      action.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
      return new PopToMainAction(this.api, this.callbackId, completion);
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      D2.h_2.e0(result);
      NetworkRequestMethod navigator = this.api.navigator;
      Activity activity = navigator.activity;
      // The intent targets the class of the running activity itself, with the flag added, so the
      // same screen is started again rather than a fixed one.
      Intent intent = new Intent(activity, activity.getClass()).addFlags(67108864);
      activity.startActivity(intent);
      ((WebViewManager) navigator.windowStackProvider.invoke()).closeAll();
      StringSerializer serializer = StringSerializer.INSTANCE;
      this.api.sendCallback("goplatform.app.popToMainWindow", this.callbackId, null, serializer, false);
      return kotlin.Unit.INSTANCE;
   }
}
