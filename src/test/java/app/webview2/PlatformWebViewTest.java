package app.webview2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yandex.go.ui.PlatformActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import static app.webview2.AppWebViewClientTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The running main screen's web view: the page's tel: links open the dialer, and
 * its file input opens the system chooser, with the camera as the page takes images, whose picked
 * file reaches the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class PlatformWebViewTest {
    /** The roots another test left in FileProvider (the page's shares) are forgotten before the camera's file is named, and this test's after it. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        Launcher.forgetFileProviderRoots();
    }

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

    /**
     * The page's file input asked with the camera refused, then again: the first is answered with no file (a web view
     * whose chooser callback is never answered opens no chooser again: the page's file input went dead after one refusal),
     * and the next, the camera granted, opens the system chooser with the camera beside the files and gets the picked file.
     */
    @Test
    public void aFileInputRefusedTheCameraIsAnsweredAndTheNextOneGetsItsFile() throws Exception {
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        WebView webView = Launcher.findWebView(activity.getWindow().getDecorView());
        List<Uri[]> first = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, first::add, imageInput());
        Launcher.settle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = camera.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(names));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {android.content.pm.PackageManager.PERMISSION_DENIED}));
        Launcher.settle();
        assertEquals(1, first.size());
        assertEquals(null, first.get(0));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Uri[]> next = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, next::add, imageInput());
        Launcher.settle();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The page takes images, so the camera is offered beside the files.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());
        Uri file = Uri.parse("content://files/photo.jpg");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        Launcher.settle();
        assertEquals(1, next.size());
        assertEquals(file, next.get(0)[0]);
    }

    /**
     * The camera granted for the page's file input, and the page closing the screen while the camera's file is
     * made: no chooser opens from the finished screen (it did, over whatever came next, its pick reaching no page).
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, CacheHeld.class})
    public void aFileInputThePageClosedTheScreenDuringOpensNoChooser() throws Exception {
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        WebView webView = Launcher.findWebView(activity.getWindow().getDecorView());
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, imageInput());
        Launcher.settle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = camera.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        CacheHeld.held = new java.util.concurrent.CountDownLatch(1);
        try {
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED}));
            Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.closePage\",\"1\",\"[]\")");
        } finally {
            CacheHeld.held.countDown();
        }
        for (int i = 0; i < 10; i++) Launcher.settle();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    /** The app's cache, named once the test lets the camera's file be made (the external one as unavailable). */
    @Implements(className = "android.app.ContextImpl")
    public static class CacheHeld extends ShadowContextImpl {
        static java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(0);

        @Implementation
        protected java.io.File getExternalCacheDir() throws InterruptedException {
            held.await(5, java.util.concurrent.TimeUnit.SECONDS);
            return null;
        }
    }

    /** The page's file input that takes images. */
    public static WebChromeClient.FileChooserParams imageInput() {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
    }
}
