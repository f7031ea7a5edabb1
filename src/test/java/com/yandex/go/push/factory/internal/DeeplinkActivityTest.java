package com.yandex.go.push.factory.internal;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.yandex.go.push.firebase.internal.FirebasePushService;
import com.yandex.go.ui.PlatformActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.dispatch.BundleFactory;
import com.yandex.passport.internal.ui.router.LoginRouteTest;
import launcher.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deeplink intake: a tapped push's link, or its data object, reaches the platform page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class DeeplinkActivityTest {
    @Test
    public void aLinkOpensTheMainScreenWhichHandsItToThePageAndKeepsItsCampaign() throws Exception {
        // The stored link is taken by the screen's intent handling (before the process's static init job).
        BundleFactory.job = null;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("eldeno://route?adCampaignId=42"));
        Robolectric.buildActivity(DeeplinkActivity.class, link).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlatformActivity.class.getName(), started.getComponent().getClassName());

        // DeeplinkActivity is the push factory's (not exported): its link reaches the page as a push's.
        Launcher.RecordingWebView.sent.clear();
        Activity activity = Robolectric.buildActivity(PlatformActivity.class, started).setup().get();
        loadPage(activity);
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains(
                "js: window.goPlatformWebApi && window.goPlatformWebApi.openDeeplink({\"url\":\"eldeno://route?adCampaignId=42\",\"isPush\":true})"));

        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.private.user.getAdCampaignId\",\"7\",\"[]\")");
        Launcher.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(),
                Launcher.RecordingWebView.sent.get(0).startsWith("js: handlePromiseResult(\"7\", \"\", {\"id\":\"42\","));
        assertEquals("42", activity.getSharedPreferences("CampaignIdStorage", Context.MODE_PRIVATE).getString("KEY_CAMPAIGN_ID", null));
    }

    /**
     * A link of the app's own scheme opened outside the app (a browser, an ad) starts the main screen, which hands it to
     * the page once the page has loaded (before, the blank document has no web API and drops it).
     */
    @Test
    public void anOutsideLinkOfTheAppsSchemeOpensTheMainScreenWhichHandsItToThePage() throws Exception {
        BundleFactory.job = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("eldeno://route?adCampaignId=9")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = context.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(PlatformActivity.class.getName(), target == null ? null : target.activityInfo.name);

        Launcher.RecordingWebView.sent.clear();
        Activity activity = Robolectric.buildActivity(PlatformActivity.class, link.setClassName(context, target.activityInfo.name)).setup().get();
        Launcher.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.stream().noneMatch(js -> js.contains("openDeeplink")));
        loadPage(activity);
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains(
                "js: window.goPlatformWebApi && window.goPlatformWebApi.openDeeplink({\"url\":\"eldeno://route?adCampaignId=9\",\"isPush\":false})"));
        assertEquals("9", context.getSharedPreferences("CampaignIdStorage", Context.MODE_PRIVATE).getString("KEY_CAMPAIGN_ID", null));
    }

    /**
     * The main screen an outside link opened, restored after its process was killed in the background:
     * Android restores it with the intent it was started with, whose link the page already got.
     */
    @Test
    public void aScreenRestoredAfterItsProcessDiedDoesNotOpenItsLaunchLinkAgain() throws Exception {
        BundleFactory.job = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("eldeno://route?adCampaignId=9")).setClass(context, PlatformActivity.class);
        Intent kept = new Intent(link);
        ActivityController<PlatformActivity> main = Robolectric.buildActivity(PlatformActivity.class, link).setup();
        Launcher.settle();
        Bundle saved = new Bundle();
        main.saveInstanceState(saved).pause().stop().destroy();

        BundleFactory.job = null;
        Launcher.RecordingWebView.sent.clear();
        loadPage(Robolectric.buildActivity(PlatformActivity.class, Launcher.delivered(kept)).setup(LoginRouteTest.parceled(saved)).get());
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("url: https://webapp.example"));
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.stream().noneMatch(js -> js.contains("openDeeplink")));
    }

    /**
     * A push tapped while the main screen runs: the manifest's single task hands DeeplinkActivity's
     * start of the main screen to the running one (onNewIntent), and the page gets the new link once, at once
     * while a window the page opened over itself loads.
     */
    @Test
    public void aLinkTappedWhileTheMainScreenRunsReachesItsPageOnce() throws Exception {
        BundleFactory.job = null;
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<PlatformActivity> main = Robolectric.buildActivity(PlatformActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, PlatformActivity.class)).setup();
        loadPage(main.get());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, context.getPackageManager().getActivityInfo(new ComponentName(context, PlatformActivity.class), 0).launchMode);
        Launcher.deliver(main.get(), "JsNativeApi.call(\"goplatform.openNewWebLink\",\"1\",\"[\\\"https://example.com\\\"]\")");
        Launcher.settle();
        WebView window = Launcher.findWebViews(main.get().getWindow().getDecorView()).get(1);
        shadowOf(window).getWebViewClient().onPageStarted(window, "https://example.com", null);

        Robolectric.buildActivity(DeeplinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("eldeno://route?adCampaignId=7"))).setup();
        Launcher.RecordingWebView.sent.clear();
        main.newIntent(Launcher.delivered(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        Launcher.settle();
        assertEquals(List.of("js: window.goPlatformWebApi && window.goPlatformWebApi.openDeeplink({\"url\":\"eldeno://route?adCampaignId=7\",\"isPush\":true})"),
                Launcher.RecordingWebView.sent);
    }

    /** The page reloads (its forceUpdate) as a link comes: the link waits for the new page, whose blank start would drop it. */
    @Test
    public void aLinkThatComesWhileThePageReloadsWaitsForTheNewPage() throws Exception {
        ActivityController<PlatformActivity> main = Robolectric.buildActivity(PlatformActivity.class).setup();
        loadPage(main.get());
        Launcher.deliver(main.get(), "JsNativeApi.call(\"goplatform.app.forceUpdate\",\"1\",\"[]\")");
        Launcher.settle();
        WebView page = main.get().getComponent().webViewFeature.webView.webView;
        assertEquals(1, shadowOf(page).getReloadInvocations());
        shadowOf(page).getWebViewClient().onPageStarted(page, page.getUrl(), null);
        Launcher.RecordingWebView.sent.clear();
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("eldeno://route?adCampaignId=5")));
        Launcher.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.stream().noneMatch(js -> js.contains("openDeeplink")));
        loadPage(main.get());
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains(
                "js: window.goPlatformWebApi && window.goPlatformWebApi.openDeeplink({\"url\":\"eldeno://route?adCampaignId=5\",\"isPush\":false})"));
    }

    /** A push whose data names no link opens the main screen with its data object (the "payload" extra). */
    @Test
    public void aTappedPushWithoutALinkHandsItsDataToThePage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("notification_title", "Your ride").addData("order", "42").build());
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);

        Launcher.RecordingWebView.sent.clear();
        loadPage(Robolectric.buildActivity(PlatformActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get());
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.stream().anyMatch(js ->
                js.startsWith("js: window.goPlatformWebApi && window.goPlatformWebApi.openDeeplink({\"data\":{") && js.contains("\"order\":\"42\"")));
    }

    /** The platform page finishes loading, as the web view tells its client. */
    static void loadPage(Activity activity) throws InterruptedException {
        Launcher.settle();
        WebView page = ((PlatformActivity) activity).getComponent().webViewFeature.webView.webView;
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        Launcher.settle();
    }
}
