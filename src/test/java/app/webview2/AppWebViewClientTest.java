/*
 * Tests AppWebViewClient on its own, with its URI and resource handlers set directly. Mailto links
 * are handed to an outside activity, while https links load in the web view. An SSL error is put
 * to the user in a dialog, and the chosen button decides whether the load goes on. request() is
 * static so that other tests in this package reuse the same stub request.
 */
package app.webview2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.ContextThemeWrapper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppWebViewClientTest {
   /**
    * Built per test instance, so each test gets a fresh activity with no started intents recorded.
    */
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

   /** The client as PlatformView fills it: mailto and tel handlers on the themed activity. */
   private AppWebViewClient client() {
      ContextThemeWrapper themed = new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault);
      AppWebViewClient client = new AppWebViewClient();
      client.uriHandler = new IntentUrlHandler(themed, 1);
      client.resourceHandler = new IntentUrlHandler(themed, 0);
      return client;
   }

   /**
    * A main-frame GET with a user gesture, no redirect and no headers; only the URL varies between
    * calls.
    */
   static WebResourceRequest request(String url) {
      return new WebResourceRequest() {
         public Uri getUrl() { return Uri.parse(url); }
         public boolean isForMainFrame() { return true; }
         public boolean isRedirect() { return false; }
         public boolean hasGesture() { return true; }
         public String getMethod() { return "GET"; }
         public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
      };
   }

   /** Records which answer the client gave. */
   private static final class Handler extends SslErrorHandler {
      String answer;
      @Override public void proceed() { answer = "proceed"; }
      @Override public void cancel() { answer = "cancel"; }
   }

   private static SslError error() {
      // An untrusted-certificate error with no certificate attached, enough for the client to
      // raise its dialog.
      return new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://example.org/");
   }

   @Test
   public void mailtoLinksOpenOutsideAndWebLinksStay() {
      WebView webView = new WebView(activity);
      assertTrue(client().shouldOverrideUrlLoading(webView, request("mailto:help@example.org")));
      Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
      // The mailto URI is passed through unchanged as the data of an ACTION_SENDTO intent.
      assertEquals(Intent.ACTION_SENDTO, started.getAction());
      assertEquals("mailto:help@example.org", started.getDataString());
      // False means the web view keeps loading the https page itself.
      assertFalse(client().shouldOverrideUrlLoading(webView, request("https://example.org/page")));
   }

   @Test
   public void sslErrorsAreAskedAndADeclineCancelsTheLoad() {
      WebView webView = new WebView(activity);
      Handler accepted = new Handler();
      client().onReceivedSslError(webView, accepted, error());
      ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      // Idling the main looper runs whatever the button click posted, before the handler's answer
      // is read.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      assertEquals("proceed", accepted.answer);

      // A new handler and a new client for this case, so the answer read below can only come from
      // the second dialog.
      Handler declined = new Handler();
      client().onReceivedSslError(webView, declined, error());
      ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      assertEquals("cancel", declined.answer);
   }
}
