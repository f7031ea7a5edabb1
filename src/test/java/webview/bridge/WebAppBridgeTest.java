/*
 * Checks that WebAppBridge registers on a web view as a JavaScript interface under the given name.
 * It also checks that the bridge passes page calls to its handler by method name. Robolectric's
 * shadow exposes the registered object, which the test calls as the page would: with the method
 * name, a call id and a JSON argument array. The handler records the id and the decoded arguments.
 */
package webview.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import metrica.MetricaDelegate;

import navigation.NavigationBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebAppBridgeTest {
   private static final MetricaDelegate LOG = new MetricaDelegate() {
      public void report(String eventName) {}
      public void reportEvent(String eventName, Map<String, ?> params) {}
      public void reportError(String message, Throwable throwable) {}
      public void reportError(String tag, String message, Throwable throwable) {}
      public void logError(String tag, String message, Throwable throwable) {}
   };

   @Test
   public void thePageClosesTheWebAppThroughTheBridgeItFindsOnTheWebView() throws Exception {
      WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
      List<String> closed = new ArrayList<>();
      // The constructed bridge is not kept; its registration on the web view is the only effect
      // the test uses.
      new WebAppBridge("goplatformWebApp", webView, LOG, (id, args) -> {
         // The JSON array ["done"] arrives as a one-element array, and Arrays.toString makes it
         // "[done]", so the entry is "7 [done]".
         closed.add(id + " " + Arrays.toString(args));
         return Unit.INSTANCE;
      });

      NavigationBridge page = (NavigationBridge) Shadows.shadowOf(webView).getJavascriptInterface("goplatformWebApp");
      page.call("goplatform.app.close", "7", "[\"done\"]");
      // A name the scope does not hold reaches no function.
      page.call("goplatform.app.open", "8", "[]");

      // Only the close call reached the handler.
      assertEquals(List.of("7 [done]"), closed);
   }
}
