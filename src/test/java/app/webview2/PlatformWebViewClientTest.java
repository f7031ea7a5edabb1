package app.webview2;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yandex.go.ui.PlatformActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import launcher.Launcher;

import static app.webview2.AppWebViewClientTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The running main screen's web view client (issue 6, job 1): the page's tel: links open the dialer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class PlatformWebViewClientTest {
    @Test
    public void theMainScreensPageDialsTelLinksOutside() throws Exception {
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        WebView webView = Launcher.findWebView(activity.getWindow().getDecorView());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:+15550100")));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());
    }
}
