/*
 * Robolectric tests of the main screen running under the app's application class. They cover the
 * first page load and its JsNativeApi bridge, the scripts the page receives after each load,
 * keyboard insets padding, and the release of a closed screen and its web views. Tests build the
 * activity with setup(), call Launcher.settle before reading the web view, and drive loads by
 * calling the web view client's callbacks directly. Scripts sent to the page are read from
 * Launcher.RecordingWebView.sent, which is cleared just before the step under test. openAndClose
 * hands collected only a weak reference to a destroyed screen, and collected then forces
 * collections until that reference clears.
 */
package com.yandex.go.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;

import launcher.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App start and main screen and a web page's bridge call. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class PlatformActivityTest {
    @Test
    public void startShowsThePlatformPageAndItsBridgeOpensLinksOutside() throws Exception {
        // Confirms that the manifest's application class is the one running, so later steps go
        // through the app's own start-up.
        assertEquals("com.eldeno.rider.EldeNoApplication", RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        WebView webView = Launcher.findWebView(activity.getWindow().getDecorView());
        assertNotNull(shadowOf(webView).getJavascriptInterface("JsNativeApi"));
        assertEquals("https://webapp.example", shadowOf(webView).getLastLoadedUrl());

        // Clearing here leaves only the scripts that answer this one bridge call.
        Launcher.RecordingWebView.sent.clear();
        // The call names the method, a call id "3" and a JSON array of arguments; the answer comes
        // back through handlePromiseResult with the same id, an empty second argument and null as
        // the value.
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.openLinkInBrowser\",\"3\",\"[\\\"https://example.com\\\"]\")");
        Launcher.settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com", started.getDataString());
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("js: handlePromiseResult(\"3\", \"\", null)"));
    }

    /** The loaded page, and again the reloaded one, is told the app is ready: its PageReadyToRender promise gets the bridge's functions. */
    @Test
    public void eachLoadedPageIsToldTheBridgesFunctions() throws Exception {
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        WebView page = Launcher.findWebView(activity.getWindow().getDecorView());
        // The second pass starts and finishes a load of the same URL, as a reload would; both
        // passes must send the same two scripts.
        for (int load = 0; load < 2; load++) {
            shadowOf(page).getWebViewClient().onPageStarted(page, page.getUrl(), null);
            Launcher.settle();
            // Cleared after onPageStarted, so the list holds only what onPageFinished sends.
            Launcher.RecordingWebView.sent.clear();
            shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
            Launcher.settle();
            assertEquals(java.util.List.of("js: window.goPlatformPromises"), Launcher.RecordingWebView.sent);
            // The PageReadyToRender resolve is sent only after the script evaluated above answers;
            // "{}" is that answer.
            shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("{}");
            assertTrue(Launcher.RecordingWebView.sent.get(1), Launcher.RecordingWebView.sent.get(1).startsWith(
                    "js: window.goPlatformPromises[\"PageReadyToRender\"] && window.goPlatformPromises[\"PageReadyToRender\"].resolve(\"")
                    && Launcher.RecordingWebView.sent.get(1).contains("openLinkInBrowser"));
        }
    }

    @Test
    public void keyboardInsetsLiftThePageAboveTheKeyboardInAWindowThatResizes() throws Exception {
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        // The screen draws edge to edge and pads itself for the keyboard: its window must resize
        // (adjustResize), or Android pans it over the padded page (and below API 30 reports no
        // keyboard insets at all)
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);

        // Worked numbers: system bars give top 60 and bottom 48, and the visible keyboard gives
        // bottom 800. The expected padding is 60 on top and 800 minus any visible feature bar at
        // the bottom, so the keyboard's 800 replaces the 48 instead of adding to it; a 56-pixel
        // bar would give 744.
        WindowInsetsCompat keyboardOpen = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 60, 0, 48))
                .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 60, 0, 48))
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 800))
                .setVisible(WindowInsetsCompat.Type.ime(), true)
                .build();
        // Insets are dispatched at the content view so they flow down to the navigation root
        // checked below.
        ViewCompat.dispatchApplyWindowInsets(activity.findViewById(android.R.id.content), keyboardOpen);
        ViewGroup navigationRoot = (ViewGroup) ((ViewGroup) activity.findViewById(2131362269)).getChildAt(0);
        View featureBar = navigationRoot.getChildAt(1);
        // A hidden bar counts as zero height, so the bottom padding is then the full 800.
        int barHeight = featureBar.getVisibility() == View.VISIBLE ? featureBar.getHeight() : 0;
        assertEquals(60, navigationRoot.getPaddingTop());
        assertEquals(800 - barHeight, navigationRoot.getPaddingBottom());
    }

    /**
     * The screen closed (back) and opened anew while the process lives: the closed one is let go
     * (its web view stayed in WebViewManager's app-wide stack, and the activity with it).
     */
    @Test
    public void aClosedScreenIsLetGoOnceANewOneIsOpen() throws Exception {
        WeakReference<Activity> closed = openAndClose();
        // Opening a new screen is what lets the closed one be collected, so collection is checked
        // only after this.
        Robolectric.buildActivity(PlatformActivity.class).setup();
        Launcher.settle();
        assertTrue(collected(closed));
    }

    /** The closed screen's page and a window it opened over itself are destroyed with it (they ran on). */
    @Test
    public void aClosedScreensWebViewsAreDestroyed() throws Exception {
        ActivityController<PlatformActivity> screen = Robolectric.buildActivity(PlatformActivity.class).setup();
        Launcher.settle();
        // openNewWebLink puts a second web view over the page, so two are expected below: the page
        // and that window.
        Launcher.deliver(screen.get(), "JsNativeApi.call(\"goplatform.openNewWebLink\",\"1\",\"[\\\"https://example.com\\\"]\")");
        Launcher.settle();
        java.util.List<WebView> pages = Launcher.findWebViews(screen.get().getWindow().getDecorView());
        assertEquals(2, pages.size());
        screen.pause().stop().destroy();
        Launcher.settle();
        // Each web view, the window as well as the page, must have been destroyed along with the
        // screen.
        for (WebView page : pages) assertTrue(shadowOf(page).wasDestroyCalled());
    }

    private static WeakReference<Activity> openAndClose() throws Exception {
        ActivityController<PlatformActivity> screen = Robolectric.buildActivity(PlatformActivity.class).setup();
        Launcher.settle();
        screen.pause().stop().destroy();
        Launcher.settle();
        // Only a weak reference leaves this method; the controller goes out of scope here, so the
        // test method itself holds nothing that keeps the activity alive.
        return new WeakReference<>(screen.get());
    }

    /** Whether the screen is gone once nothing holds it: collected after a few collections. */
    public static boolean collected(WeakReference<?> screen) throws InterruptedException {
        // System.gc is only a request, so it runs up to 20 rounds 50 ms apart (about a second at
        // most) and stops early once the reference clears; a screen still held after that makes
        // collected return false.
        for (int i = 0; i < 20 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        return screen.get() == null;
    }
}
