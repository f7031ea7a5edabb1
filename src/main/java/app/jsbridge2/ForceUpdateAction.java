/*
 * Clears the WebView's stored web data and reloads it, then replies under
 * goplatform.app.forceUpdate. As with the other actions here, invoke builds a copy bound to the
 * given completion through j and runs its body m with Unit at once.
 */
package app.jsbridge2;

import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.yandex.go.platform.js_api.JsNativeApi;

import kotlinx.serialization.internal.StringSerializer;

public final class ForceUpdateAction extends J9.i_2 implements kotlin.jvm.functions.Function2 {
   public final JsNativeApi api;
   public final String callbackId;

   public ForceUpdateAction(JsNativeApi api, String callbackId, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.api = api;
      this.callbackId = callbackId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ForceUpdateAction action = (ForceUpdateAction) this.j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      action.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
      return new ForceUpdateAction(this.api, this.callbackId, completion);
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      D2.h_2.e0(result);
      WebView webView = this.api.webView;
      // Drops web storage, cookies, cache, history and form data, then reloads the page.
      WebStorage.getInstance().deleteAllData();
      CookieManager manager = app.ext.ExtensionsKt.getCookieManagerOrNull();
      // Without a CookieManager the cookie step is skipped and the rest still runs.
      if (manager != null) {
         manager.removeAllCookies(null);
         // flush writes the cookie removal to persistent storage instead of waiting for the next
         // automatic sync.
         manager.flush();
      }
      // true also deletes the cache files on disk, not only the in-memory cache.
      webView.clearCache(true);
      webView.clearHistory();
      webView.clearFormData();
      webView.reload();
      StringSerializer serializer = StringSerializer.INSTANCE;
      // The reply carries null data and goes out right after the reload is started.
      this.api.sendCallback("goplatform.app.forceUpdate", this.callbackId, null, serializer, false);
      return kotlin.Unit.INSTANCE;
   }
}
