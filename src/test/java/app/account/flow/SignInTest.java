package app.account.flow;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.model.SelectAccount;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivity;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import kotlin.collections.CollectionsKt;
import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sign-in from the page: the account chosen on the SDK's sign-in screen comes back
 * through the router to AccountDelegateImpl.login, whose login flow gets the account's authorization
 * URL from the SDK, opens it (the stand-in's session page), fetches the client token, saves the
 * credentials and answers the page with the user's uid. With no account on the device, the user
 * signs in on the web login page instead: the page's return URL ends its session with the account
 * its session cookie signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class SignInTest extends WithStartedSdk {
    private Activity platform;
    private SharedPreferences credentials;
    /** Whether the test holds the main thread while the login signs the account in, and whether the credentials were saved meanwhile. */
    private boolean holdMain, savedWhileHeld;

    @Before
    public void start() throws Exception {
        credentials = app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE);
    }

    @Test
    public void theChosenAccountIsSignedInAndThePageGetsItsUid() throws Exception {
        long uid = signIn(InternalProviderTest.addAccount(app));
        assertEquals("[js: handlePromiseResult(\"4\", \"\", \"" + uid + "\")]", Launcher.RecordingWebView.sent.toString());
        String hash = Integer.toHexString("mt-1".hashCode());
        assertEquals("[/auth/session/?track_id=track-" + hash + "&uid=" + uid + "]", server.authSession.requests.toString());
        assertEquals(uid, credentials.getLong("KEY_UID", 0));
        assertEquals("ct-" + hash, credentials.getString("KEY_AUTH_TOKEN", null));
        assertEquals("yandex.no_email", credentials.getString("KEY_ACCOUNT_TYPE", null));
        // The login asked the SDK's process for the account, its authorization URL and its token
        // (network behind each) while the main thread went on: none of those calls held it.
        assertEquals("[]", Launcher.SdkProcessProvider.mainThreadWaits.toString());

        // The page's logout with the user signed in: the web session's logout needs the web
        // app's yandexuid cookie, and without it sends nothing and keeps the credentials.
        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.private.portalAuth.logout\",\"5\",\"[]\")");
        Launcher.settle();
        assertEquals("[js: handlePromiseResult(\"5\", \"\", generateError(\"Can't find auth cookie for webapp.example\"))]", Launcher.RecordingWebView.sent.toString());
        assertEquals(uid, credentials.getLong("KEY_UID", 0));

        // With the cookie, the web session ends on the stand-in, then the SDK's logout sheet opens
        // (request 1005): "this app" signs the account out through LogoutActivity, whose Success
        // clears the app's credentials and answers the page.
        CookieManager.getInstance().setCookie("https://webapp.example", "yandexuid=7001");
        System.setProperty("passport.logout_base_url", server.url(""));
        try {
            Launcher.RecordingWebView.sent.clear();
            Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.private.portalAuth.logout\",\"6\",\"[]\")");
            ShadowActivity.IntentForResult sheetStart = Launcher.startedForResult(platform);
            assertEquals("[7001]", server.webLogout.endedSessions.toString());
            assertEquals(1005, sheetStart.requestCode);
            LogoutBottomSheetActivity sheet = Robolectric.buildActivity(LogoutBottomSheetActivity.class, sheetStart.intent).setup().get();
            Launcher.settle();
            sheet.layout.thisAppItem.performClick();
            LoginRouteTest.settle();
            ShadowActivity.IntentForResult logoutStart = shadowOf(sheet).getNextStartedActivityForResult();
            Activity logout = Robolectric.buildActivity(LogoutActivity.class, logoutStart.intent).setup().get();
            LoginRouteTest.settle();
            shadowOf(sheet).receiveResult(logoutStart.intent, shadowOf(logout).getResultCode(), shadowOf(logout).getResultIntent());
            Launcher.settle();
            shadowOf(platform).receiveResult(sheetStart.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
            Launcher.settle();
            assertEquals("[js: handlePromiseResult(\"6\", \"\", null)]", Launcher.RecordingWebView.sent.toString());
            assertFalse(credentials.contains("KEY_UID"));
        } finally {
            System.clearProperty("passport.logout_base_url");
        }
    }

    /**
     * The SDK's use cases and backend calls behind the login (the account's authorization URL, its
     * token) run on the SDK's IO dispatcher: the sign-in saves the credentials while the main thread
     * is busy.
     */
    @Test
    public void theChosenAccountIsSignedInWhileTheMainThreadIsBusy() throws Exception {
        holdMain = true;
        long uid = signIn(InternalProviderTest.addAccount(app));
        assertTrue(savedWhileHeld);
        assertEquals(uid, credentials.getLong("KEY_UID", 0));
    }

    @Test
    public void withNoAccountOnTheDeviceTheWebLoginPageSignsTheUserIn() throws Exception {
        long uid = signIn(bouncer -> signInOnThePage(bouncer, "web-alice"));
        String masterToken = "mt-" + Integer.toHexString("Session_id=web-alice".hashCode());
        assertEquals(1_000_000L + (masterToken.hashCode() & 0xffffffL), uid);
        assertEquals("[js: handlePromiseResult(\"4\", \"\", \"" + uid + "\")]", Launcher.RecordingWebView.sent.toString());
        assertEquals(uid, credentials.getLong("KEY_UID", 0));
    }

    /**
     * The user signs in on the page with an account outside the partitions the app's sign-in asks for
     * (eldeno, default): the sign-in ends with the verify step's partition.not_matched (was: the
     * login-not-available screen, the team's AccountFilter.accepts checking the partitions first).
     */
    @Test
    public void anAccountOutsideTheAppsPartitionsEndsTheSignInWithPartitionNotMatched() throws Exception {
        server.passportBackend.otherPartitionTokens.add("mt-" + Integer.toHexString("Session_id=web-org".hashCode()));
        BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
        signInOnThePage(bouncer, "web-org");
        LoginRouteTest.settle();
        assertEquals(13, shadowOf(bouncer).getResultCode());
        assertEquals("partition.not_matched", ((Exception) shadowOf(bouncer).getResultIntent().getSerializableExtra("exception")).getMessage());
    }

    /** The user signs in on the page: the frontend's session cookie, then the page goes back to its return URL. */
    private void signInOnThePage(BouncerActivity bouncer, String session) {
        String back = server.url("/closewebview");
        CookieManager.getInstance().setCookie(back, "Session_id=" + session + "; Path=/");
        WebView page = Launcher.findWebView(bouncer.getWindow().getDecorView());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back));
    }

    /**
     * Other pages load in the web view, a link of the EULA texts (the terms of use) opens outside the
     * app instead; back without a session cookie, the sign-in ends with the backend's refusal and
     * stores nothing.
     */
    @Test
    public void aReturnTheBackendRefusesEndsTheSignInWithoutAnAccount() throws Exception {
        BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
        WebView page = Launcher.findWebView(bouncer.getWindow().getDecorView());
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.url("/am?mode=register")));
        shadowOf(app).clearNextStartedActivities();
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://passport.example/legal/terms"));
        LoginRouteTest.settle();
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://passport.example/legal/terms", terms.getAction() + " " + terms.getDataString());
        assertFalse(bouncer.isFinishing());
        assertEndsWithError(bouncer, page, server.url("/closewebview"), "unknown_error");
    }

    /**
     * A page of the EULA links' host that is none of their links (its root, or its legal section) loads in
     * the web view and opens nothing outside (the URL router took any URL the EULA texts hold as a part of
     * a link, "https://passport.example/" of "https://passport.example/legal/terms", for a EULA link).
     */
    @Test
    public void aPageWhoseUrlIsOnlyPartOfATermsLinkLoadsInTheWebView() throws Exception {
        BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
        WebView page = Launcher.findWebView(bouncer.getWindow().getDecorView());
        shadowOf(app).clearNextStartedActivities();
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://passport.example/"));
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://passport.example/legal"));
        LoginRouteTest.settle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertFalse(bouncer.isFinishing());
    }

    /**
     * A link of the EULA texts opened again after the sign-in screen was recreated while the first one was out (its
     * answer coming back to the new screen) comes back to the screen as the first did (the screen crashed: the
     * first answer, kept under the links' one key, was handed to the second link as it opened, which then took its own
     * answer a second time).
     */
    @Test
    public void aTermsLinkOpenedAgainAfterTheScreenWasRecreatedComesBack() throws Exception {
        ActivityController<BouncerActivity> signIn = PageCommandsTest.signInScreen(app);
        int first = openTerms(signIn.get()).requestCode;
        signIn.recreate();
        LoginRouteTest.settle();
        signIn.get().getActivityResultRegistry().dispatchResult(first, Activity.RESULT_CANCELED, null);
        LoginRouteTest.settle();
        int second = openTerms(signIn.get()).requestCode;
        signIn.get().getActivityResultRegistry().dispatchResult(second, Activity.RESULT_CANCELED, null);
        LoginRouteTest.settle();
        assertFalse(signIn.get().isFinishing());
    }

    /** The sign-in page's link to the terms of use, which the screen opens outside the app. */
    private static ShadowActivity.IntentForResult openTerms(BouncerActivity bouncer) throws Exception {
        WebView page = Launcher.findWebView(bouncer.getWindow().getDecorView());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://passport.example/legal/terms"));
        LoginRouteTest.settle();
        ShadowActivity.IntentForResult terms = shadowOf(bouncer).getNextStartedActivityForResult();
        assertEquals("https://passport.example/legal/terms", terms.intent.getDataString());
        return terms;
    }

    /** Back with an error the page did not show, the sign-in ends with that error and stores nothing. */
    @Test
    public void aReturnWithAnErrorEndsTheSignInWithThatError() throws Exception {
        BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
        WebView page = Launcher.findWebView(bouncer.getWindow().getDecorView());
        assertEndsWithError(bouncer, page, server.url("/closewebview?errors=password.not_matched"), "password.not_matched");
    }

    /** The page goes back to url: the sign-in screen ends with the error and no account is stored. */
    private void assertEndsWithError(BouncerActivity bouncer, WebView page, String url, String error) throws Exception {
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
        LoginRouteTest.settle();
        assertTrue(bouncer.isFinishing());
        String exception = String.valueOf(shadowOf(bouncer).getResultIntent().getExtras().get("exception"));
        assertTrue(exception, exception.endsWith("Host-processed errors: [" + error + "]"));
        assertEquals(0, AccountManager.get(app).getAccounts().length);
    }

    @Test
    public void anAuthorizationUrlTheBackendRefusesFailsTheSignInBeforeAnythingIsSaved() throws Exception {
        // The stand-in backend gives no track for the master token "busy".
        signIn(InternalProviderTest.addAccount(app, "busy"));
        String sent = Launcher.RecordingWebView.sent.toString();
        assertTrue(sent, sent.startsWith("[js: handlePromiseResult(\"4\", \"\", generateError(") && sent.contains("FailedResponseException: [TOO_MANY_TRACKS]"));
        assertTrue(server.authSession.requests.isEmpty());
        assertFalse(credentials.contains("KEY_UID"));
    }

    /** The page's login call, the account chosen on the sign-in screen and the router's result back in the app. */
    private long signIn(PassportAccount account) throws Exception {
        signIn(bouncer -> bouncer.component.getWishSource().postWish(new SelectAccount(account, CollectionsKt.emptyList())));
        return account.uid.value;
    }

    /** What the user does on the sign-in screen. */
    private interface Choice {
        void make(BouncerActivity bouncer) throws Exception;
    }

    /** The page's login call, the user's choice on the sign-in screen and the router's result back in the app: the uid the screen returned. */
    private long signIn(Choice choice) throws Exception {
        platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"4\",\"[]\")");
        ShadowActivity.IntentForResult login = Launcher.startedForResult(platform);
        GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, login.intent).setup().get();
        Launcher.settle();
        Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
        BouncerActivity bouncer = Robolectric.buildActivity(BouncerActivity.class, signIn).create().start().resume().get();
        LoginRouteTest.settle();
        choice.make(bouncer);
        LoginRouteTest.settle();
        shadowOf(router).receiveResult(signIn, Activity.RESULT_OK, shadowOf(bouncer).getResultIntent());
        Launcher.settle();

        Launcher.RecordingWebView.sent.clear();
        Launcher.SdkProcessProvider.mainThreadWaits.clear();
        shadowOf(platform).receiveResult(login.intent, shadowOf(router).getResultCode(), shadowOf(router).getResultIntent());
        // The test holds the main thread here: its looper runs nothing until the wait ends.
        for (int i = 0; holdMain && i < 250 && !credentials.contains("KEY_UID"); i++) Thread.sleep(20);
        savedWhileHeld = credentials.contains("KEY_UID");
        for (int i = 0; i < 100 && Launcher.RecordingWebView.sent.isEmpty(); i++) Launcher.settle();
        return shadowOf(bouncer).getResultIntent().getLongExtra("passport-result-uid", 0);
    }
}
