package com.yandex.passport.internal.ui.social;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.browser.SocialBrowserActivity;
import com.yandex.passport.internal.ui.browser.SocialBrowserDataActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Social sign-in in the browser: the sign-in page's social provider opens the native
 * screens (DomikActivity), whose social screen opens the stand-in's social start page outside the app
 * (SocialBrowserActivity); the browser comes back to the app's return URL with a social task id
 * (SocialBrowserDataActivity), and the backend's master token for that task id signs the account in:
 * the native screens end with it, stored on the device, and the sign-in screen returns it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class SocialLoginTest {
    @Test
    public void theTaskIdTheBrowserBringsBackSignsTheAccountIn() throws Exception {
        signInThroughTheBrowser(false);
    }

    /**
     * The native screens recreated (rotation) while the browser is out open no second browser, and
     * the task id it brings back signs the account in as before.
     */
    @Test
    public void nativeScreensRecreatedWhileTheBrowserIsOutWaitForItsTaskId() throws Exception {
        signInThroughTheBrowser(true);
    }

    /**
     * A task id the backend refuses (an empty one: invalid_grant) ends the native screens with the
     * refusal (it was thrown on the main thread, uncaught: on a device the app went down), under 13,
     * and the sign-in screen ends with that failure (it took the refusal for a cancel and went back
     * to its page).
     */
    @Test
    public void aTaskIdTheBackendRefusesFailsTheSignIn() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
            Intent nativeScreens = askSocialSignIn(bouncer);
            DomikActivity screen = openNativeScreens(nativeScreens).get();
            Intent browser = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(browser, Activity.RESULT_OK, new Intent().setData(Uri.parse(server.url("/closewebview?task_id="))));
            LoginRouteTest.settle();

            assertTrue(screen.isFinishing());
            assertEquals(13, shadowOf(screen).getResultCode());
            assertTrue(shadowOf(screen).getResultIntent().getSerializableExtra("exception") instanceof Exception);
            shadowOf(bouncer).receiveResult(nativeScreens, 13, shadowOf(screen).getResultIntent());
            LoginRouteTest.settle();
            assertEquals(13, shadowOf(bouncer).getResultCode());
            assertEquals(0, AccountManager.get(app).getAccounts().length);
        }
    }

    /** The sign-in page's social provider: the request the sign-in screen starts the native screens with. */
    private static Intent askSocialSignIn(BouncerActivity bouncer) throws Exception {
        PageCommandsTest.send(bouncer, "1", "socialAuth", "{\"name\":\"gg\"}");
        return shadowOf(bouncer).getNextStartedActivityForResult().intent;
    }

    /** The native screens get the request through a Parcel, its social configuration read by its creator. */
    private static ActivityController<DomikActivity> openNativeScreens(Intent request) throws Exception {
        ActivityController<DomikActivity> screens = Robolectric.buildActivity(DomikActivity.class, Launcher.delivered(request)).setup();
        LoginRouteTest.settle();
        return screens;
    }

    private void signInThroughTheBrowser(boolean recreateWhileOut) throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            // The page's login call opens the sign-in screen, whose page names the social provider.
            BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
            Intent nativeScreens = askSocialSignIn(bouncer);
            ActivityController<DomikActivity> screens = openNativeScreens(nativeScreens);
            ShadowActivity.IntentForResult browserStart = shadowOf(screens.get()).getNextStartedActivityForResult();
            if (recreateWhileOut) {
                while (shadowOf(screens.get()).getNextStartedActivityForResult() != null) {
                    // the sign-in screens started before
                }
                screens.recreate();
                LoginRouteTest.settle();
                assertNull(shadowOf(screens.get()).getNextStartedActivityForResult());
            }
            DomikActivity screen = screens.get();
            assertEquals(SocialBrowserActivity.class.getName(), browserStart.intent.getComponent().getClassName());
            String startUrl = browserStart.intent.getData().toString();
            assertTrue(startUrl, startUrl.startsWith(server.url("/auth/social/start?provider=gg")));

            // The outside browser covers the waiting screen, follows the start page back to the app.
            ActivityController<SocialBrowserActivity> waiting = Robolectric.buildActivity(SocialBrowserActivity.class, browserStart.intent).create().start();
            assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
            HttpURLConnection page = (HttpURLConnection) new URL(startUrl).openConnection();
            page.setInstanceFollowRedirects(false);
            assertEquals(302, page.getResponseCode());
            Uri back = Uri.parse(page.getHeaderField("Location"));
            // The browser hands the redirect to the app whose filter takes it (it had none: the frontend's page stayed there).
            Intent redirect = new Intent(Intent.ACTION_VIEW, back).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo taker = app.getPackageManager().resolveActivity(redirect, PackageManager.MATCH_DEFAULT_ONLY);
            assertEquals(SocialBrowserDataActivity.class.getName(), taker == null ? back : taker.activityInfo.name);
            assertTrue(taker.activityInfo.exported);
            Robolectric.buildActivity(SocialBrowserDataActivity.class, redirect).setup();
            // The data activity starts the waiting screen again with CLEAR_TOP: Android hands that to the running
            // instance (onNewIntent) only when the screen is singleTop, else it starts a second one, whose intent
            // has no data, so it finishes at once and the sign-in is cancelled.
            Intent again = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
            waiting.newIntent(again);
            assertTrue(waiting.get().isFinishing());
            shadowOf(screen).receiveResult(browserStart.intent, shadowOf(waiting.get()).getResultCode(), shadowOf(waiting.get()).getResultIntent());
            LoginRouteTest.settle();

            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            PassportAccount account = shadowOf(screen).getResultIntent().getParcelableExtra("master-account");
            String taskId = back.getQueryParameter("task_id");
            String masterToken = "mt-" + Integer.toHexString(taskId.hashCode());
            assertEquals(1_000_000L + (masterToken.hashCode() & 0xffffffL), account.uid.value);
            assertTrue(server.passportBackend.requests.stream().anyMatch(call -> call.path.equals("/1/token") && taskId.equals(call.params.get("task_id"))));
            assertEquals(1, AccountManager.get(app).getAccounts().length);

            // Back in the sign-in screen, the account signs in as one chosen in its picker.
            shadowOf(bouncer).receiveResult(nativeScreens, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
            LoginRouteTest.settle();
            assertEquals(Activity.RESULT_OK, shadowOf(bouncer).getResultCode());
            assertEquals(account.uid.value, shadowOf(bouncer).getResultIntent().getLongExtra("passport-result-uid", 0));
        }
    }
}
