package com.yandex.passport.internal.ui.challenge;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.impl.PassportApiImpl;
import com.yandex.passport.internal.methods.performer.error.a_2;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivity;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.account.flow.LogoutInteractor;
import app.accounts.builder.AppComponent;
import app.accounts.builder.AppComponentHolder;
import app.progress.Scheduler;
import app.webview2.PlatformWebViewTest;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import okhttp3.HttpUrl;
import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account SDK's logout and deletion screens as the app reaches them.
 * The app's LogoutInteractor (from its DI) opens the logout sheet through the app's
 * PassportApi; "this app" runs LogoutActivity, which signs the account out of this app in the SDK (its
 * client token dropped, the account kept), and the Success back in the app clears its credentials; a
 * cancelled sheet keeps both. The PassportApi's delete-account intent opens DeleteForeverActivity on the
 * account's deletion page (the stand-in's, reached through the account's authorization URL), whose
 * delete link removes the account from the device, announced to the app (which signs it out) and its
 * master token revoked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class LogoutChallengeTest extends WithStartedSdk {
    private PassportAccount account;
    private SharedPreferences credentials;
    private Activity platform;
    private PassportApiImpl api;
    private Job logout;
    private ShadowActivity.IntentForResult sheetStart;
    private ActivityController<LogoutBottomSheetActivity> sheetScreen;

    @Before
    public void signIn() throws Exception {
        account = InternalProviderTest.addAccount(app);
        credentials = app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE);
        credentials.edit().putLong("KEY_UID", account.uid.value).commit();
        platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        api = (PassportApiImpl) component().loginFlow().getPassportApiProvider().get();
        assertEquals(1, clientTokenRequests());
    }

    @Test
    public void thisAppSignsTheAccountOutOfTheSdkAndTheSuccessClearsTheAppsCredentials() throws Exception {
        LogoutBottomSheetActivity sheet = openSheet();
        sheet.layout.thisAppItem.performClick();
        LoginRouteTest.settle();
        runLogout(sheet, shadowOf(sheet).getNextStartedActivityForResult(), false);
        // The client token was dropped, so the next one comes from the backend again; the account stays.
        assertEquals(2, clientTokenRequests());
        assertEquals(1, AccountManager.get(app).getAccounts().length);
    }

    /**
     * A sheet recreated (rotation) while the logout it chose runs starts no second LogoutActivity,
     * and ends with that one's result.
     */
    @Test
    public void aSheetRecreatedWhileItsLogoutRunsEndsWithThatLogoutsResult() throws Exception {
        openSheet().layout.thisAppItem.performClick();
        LoginRouteTest.settle();
        ShadowActivity.IntentForResult logoutStart = shadowOf(sheetScreen.get()).getNextStartedActivityForResult();
        sheetScreen.recreate();
        LoginRouteTest.settle();
        LogoutBottomSheetActivity sheet = sheetScreen.get();
        assertNull(shadowOf(sheet).getNextStartedActivityForResult());
        runLogout(sheet, logoutStart, false);
    }

    /**
     * The logout screen recreated (rotation) while its logout runs still ends with that logout's
     * result (the old screen's run was cancelled with it, and the new one started none).
     */
    @Test
    public void aLogoutScreenRecreatedWhileItsLogoutRunsEndsWithItsResult() throws Exception {
        LogoutBottomSheetActivity sheet = openSheet();
        sheet.layout.thisAppItem.performClick();
        LoginRouteTest.settle();
        runLogout(sheet, shadowOf(sheet).getNextStartedActivityForResult(), true);
    }

    /**
     * The logout screen recreated (rotation) while the logout after its passed challenge runs still
     * ends with that logout's result.
     */
    @Test
    public void aLogoutScreenRecreatedAfterItsChallengeEndsWithTheLogoutsResult() throws Exception {
        server.passportBackend.challengedTokens.add(account.masterToken.getValue());
        LogoutBottomSheetActivity sheet = openSheet();
        sheet.layout.yandexAppsItem.performClick();
        LoginRouteTest.settle();
        ActivityController<LogoutActivity> screen = Robolectric.buildActivity(LogoutActivity.class, shadowOf(sheet).getNextStartedActivityForResult().intent).setup();
        LoginRouteTest.settle();
        CountDownLatch answer = holdChallengeChecks();
        WebView web = Launcher.findWebView(screen.get().getWindow().getDecorView());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/closewebview?status=ok")));
        Launcher.settle();
        screen.recreate();
        answer.countDown();
        LoginRouteTest.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        assertEquals(0, AccountManager.get(app).getAccounts().length);
    }

    /**
     * "All apps" removes the account from the device through its challenge: the page the backend asks
     * for, passed, has its outcome reported and the logout run.
     */
    @Test
    public void allAppsPassesTheAccountsChallengeAndRemovesItFromTheDevice() throws Exception {
        server.passportBackend.challengedTokens.add(account.masterToken.getValue());
        LogoutBottomSheetActivity sheet = openSheet();
        assertTrue("the sheet offers no \"all apps\"", sheet.layout.yandexAppsItem.isShown());
        sheet.layout.yandexAppsItem.performClick();
        LoginRouteTest.settle();
        Activity logout = Robolectric.buildActivity(LogoutActivity.class, shadowOf(sheet).getNextStartedActivityForResult().intent).setup().get();
        LoginRouteTest.settle();
        WebView web = Launcher.findWebView(logout.getWindow().getDecorView());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/closewebview?status=ok")));
        LoginRouteTest.settle();
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[challenge.result, ")
                && log.msg.contains("uid=" + account.uid.value + ", success=true}]")));
        assertEquals(Activity.RESULT_OK, shadowOf(logout).getResultCode());
        assertEquals(0, AccountManager.get(app).getAccounts().length);
    }

    /**
     * While the backend has not yet answered the account's challenge check, the logout ("all apps")
     * and deletion screens show their progress (was: the screens stood blank).
     */
    @Test
    public void theLogoutAndDeletionScreensShowTheirProgressWhileTheCheckRuns() throws Exception {
        CountDownLatch answer = holdChallengeChecks();
        LogoutBottomSheetActivity sheet = openSheet();
        sheet.layout.yandexAppsItem.performClick();
        LoginRouteTest.settle();
        try {
            LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, shadowOf(sheet).getNextStartedActivityForResult().intent).setup().get();
            DeleteForeverActivity delete = Robolectric.buildActivity(DeleteForeverActivity.class, deleteIntent()).setup().get();
            Launcher.settle();
            assertTrue("the logout screen shows no progress", logout.getComponent().getLoader().progressView.isShown());
            assertTrue("the deletion screen shows no progress", delete.getComponent().getLoader().progressView.isShown());
        } finally {
            answer.countDown();
        }
    }

    /** The backend's challenge checks from now on wait for the latch it returns (20 s at most). */
    private CountDownLatch holdChallengeChecks() {
        CountDownLatch answer = new CountDownLatch(1);
        server.register("/1/bundle/challenge/check/", exchange -> {
            try {
                answer.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server.passportBackend.handle(exchange);
        });
        return answer;
    }

    /**
     * The LogoutActivity the sheet started runs (recreated at once if {@code recreated}), its result back in
     * the sheet: the sheet's Success clears the app's credentials.
     */
    private void runLogout(LogoutBottomSheetActivity sheet, ShadowActivity.IntentForResult logoutStart, boolean recreated) throws Exception {
        ActivityController<LogoutActivity> screen = Robolectric.buildActivity(LogoutActivity.class, logoutStart.intent).setup();
        if (recreated) screen.recreate();
        LoginRouteTest.settle();
        Activity logout = screen.get();
        shadowOf(sheet).receiveResult(logoutStart.intent, shadowOf(logout).getResultCode(), shadowOf(logout).getResultIntent());
        Launcher.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        assertTrue(endLogout(sheet).isCompleted());
        assertFalse(credentials.contains("KEY_UID"));
    }

    @Test
    public void aCancelledSheetKeepsTheAccountSignedInAndTheCredentials() throws Exception {
        LogoutBottomSheetActivity sheet = openSheet();
        sheet.layout.cancelButton.performClick();
        LoginRouteTest.settle();
        assertNull(shadowOf(sheet).getNextStartedActivityForResult());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sheet).getResultCode());

        assertTrue(endLogout(sheet).isCompleted());
        assertEquals(account.uid.value, credentials.getLong("KEY_UID", 0));
        assertEquals(1, clientTokenRequests());
    }

    /** The roots another test left in FileProvider (the page's shares) are forgotten before the camera's file is named, and this test's after it. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        Launcher.forgetFileProviderRoots();
    }

    /**
     * The page's file input opened while the logout sheet is up: the sheet's result ends the logout
     * alone, and the file picked in the chooser still reaches the page (the chooser's request code
     * was the logout's 1005, and the platform screen hands every result to both, so the sheet's
     * cancel ended the file input with no file and the picked file was dropped).
     */
    @Test
    public void aFileInputOpenedWhileTheSheetIsUpGetsItsOwnFile() throws Exception {
        LogoutBottomSheetActivity sheet = openSheet();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        WebView webView = Launcher.findWebView(platform.getWindow().getDecorView());
        List<Uri[]> delivered = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, delivered::add, PlatformWebViewTest.imageInput());
        Launcher.settle();
        Intent chooser = shadowOf(platform).getNextStartedActivityForResult().intent;
        sheet.layout.cancelButton.performClick();
        LoginRouteTest.settle();
        assertTrue(endLogout(sheet).isCompleted());
        assertEquals(0, delivered.size());
        Uri file = Uri.parse("content://files/receipt.jpg");
        shadowOf(platform).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        Launcher.settle();
        assertEquals(1, delivered.size());
        assertEquals(file, delivered.get(0)[0]);
    }

    /** The sheet's delete row opens the deletion page for the sheet's account; the deletion ends the sheet with 6 (Deleted). */
    @Test
    public void theSheetsDeleteRowDeletesTheAccountOnTheDeletionPage() throws Exception {
        LogoutBottomSheetActivity sheet = openSheet();
        assertTrue("the sheet offers no delete row", sheet.layout.deleteItem.isShown());
        sheet.layout.deleteItem.performClick();
        LoginRouteTest.settle();
        ShadowActivity.IntentForResult deletion = shadowOf(sheet).getNextStartedActivityForResult();
        Activity screen = deleteOnThePage(deletion.intent, false);
        shadowOf(sheet).receiveResult(deletion.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Launcher.settle();
        assertEquals(6, shadowOf(sheet).getResultCode());
        assertTrue(endLogout(sheet).isCompleted());
    }

    /**
     * The delete-account intent's page (its delete signing the app out, the token revoked: deleteOnThePage);
     * the user leaves it for another app and comes back: its web view is paused while
     * the screen is in the background and resumed on return, where the page's delete link still
     * removes the account (no screen handed the page's web case its pause and resume); the screen
     * gone, its web view is destroyed (as on every deletion page here: no screen handed the web case
     * its destroy, so the gone screen's web view lived on).
     */
    @Test
    public void aDeletionPageLeftInTheBackgroundPausesItsWebViewAndDeletesOnReturn() throws Exception {
        deleteOnThePage(deleteIntent(), true);
    }

    /** The backend asks for the account's challenge first: its page, once passed (its outcome reported), leads on to the deletion page. */
    @Test
    public void aChallengeTheBackendAsksForIsShownAndPassedBeforeTheDeletionPage() throws Exception {
        server.passportBackend.challengedTokens.add(account.masterToken.getValue());
        deleteOnThePage(deleteIntent(), false);
    }

    /**
     * The account's challenge check cannot reach the backend: the deletion screen ends cancelled, the
     * account kept (was: it stood on its loader for good).
     */
    @Test
    public void aDeletionWhoseChallengeCheckFailsEndsCancelled() throws Exception {
        server.close();
        Activity screen = Robolectric.buildActivity(DeleteForeverActivity.class, deleteIntent()).setup().get();
        LoginRouteTest.settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(1, AccountManager.get(app).getAccounts().length);
    }

    private Intent deleteIntent() {
        return api.getIntentFactoryHolder().intentFactory.createDeleteAccountIntent(platform,
                new DeleteAccountProperties(account.uid, Scheduler.toProgressProperties(new a_2()), Theme.LIGHT, Collections.emptyMap()));
    }

    /** The deletion screen the intent opens deletes the account on its page; returns the screen. */
    private Activity deleteOnThePage(Intent delete, boolean backgroundFirst) throws Exception {
        Launcher.RecordingWebView.sent.clear();
        boolean challenged = server.passportBackend.challengedTokens.contains(account.masterToken.getValue());
        ActivityController<DeleteForeverActivity> screenController = Robolectric.buildActivity(DeleteForeverActivity.class, delete).setup();
        Activity screen = screenController.get();
        LoginRouteTest.settle();
        // The screen shows the account's authorization URL, whose track leads to the deletion page.
        WebView web = Launcher.findWebView(screen.getWindow().getDecorView());
        if (challenged) {
            // The challenge page first (through the account's session too), passed with status=ok.
            assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.toString().contains("url: " + server.url("/auth/session/?track_id=")));
            assertEquals(server.url("/challenge"), server.passportBackend.requests.stream().filter(call -> call.path.equals("/1/track/get"))
                    .reduce((first, last) -> last).get().params.get("return_url"));
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/closewebview?status=ok")));
            LoginRouteTest.settle();
            // The challenge's outcome is reported for the account.
            assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[challenge.result, ")
                    && log.msg.contains("uid=" + account.uid.value + ", success=true}]")));
        }
        if (backgroundFirst) {
            assertFalse(shadowOf(web).wasOnPauseCalled());
            screenController.pause().stop();
            LoginRouteTest.settle();
            assertTrue(shadowOf(web).wasOnPauseCalled());
            ReflectionHelpers.setField(shadowOf(web), "onResumeCalled", false);
            screenController.restart().resume();
            LoginRouteTest.settle();
            assertTrue(shadowOf(web).wasOnResumeCalled());
        }
        String sent = Launcher.RecordingWebView.sent.toString();
        assertTrue(sent, sent.contains("url: " + server.url("/auth/session/?track_id=")));
        String page = server.passportBackend.requests.stream().filter(call -> call.path.equals("/1/track/get"))
                .reduce((first, last) -> last).get().params.get("return_url");
        assertTrue(page, page.startsWith(server.url("/profile/delete?mode=app")));

        // The page's delete link, followed in the screen's web view, which hands it on in its canonical
        // form (as HttpUrl writes it): the return URL, the frontend's root, with the path "/".
        String html;
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("id=\"delete\" href=\"([^\"]*)\"").matcher(html);
        assertTrue(html, link.find());
        String followed = HttpUrl.get(link.group(1).replace("&amp;", "&")).toString();
        assertTrue(followed, followed.startsWith(server.url("/?")));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, followed));
        LoginRouteTest.settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(0, AccountManager.get(app).getAccounts().length);
        // The removal is announced: the app, whose signed-in account it was, clears its credentials;
        // and the account's master token is revoked on the backend.
        Launcher.settle();
        assertFalse(credentials.contains("KEY_UID"));
        assertTrue(server.passportBackend.requests.stream().anyMatch(call -> call.path.equals("/1/token/revoke")
                && account.masterToken.getValue().equals(call.params.get("access_token"))));
        // The finished screen gone, its page's web view is destroyed with it.
        screenController.pause().stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
        return screen;
    }

    private AppComponent component() {
        return ((AppComponentHolder) app).getComponent();
    }

    /** The app's logout from the SDK (LogoutInteractor.switchAccount, request code 1005) opens the logout sheet. */
    private LogoutBottomSheetActivity openSheet() throws Exception {
        LogoutInteractor interactor = (LogoutInteractor) component().getLogoutInteractor().getValue();
        logout = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> interactor.switchAccount(continuation));
        Launcher.settle();
        sheetStart = shadowOf(platform).getNextStartedActivityForResult();
        assertEquals(1005, sheetStart.requestCode);
        sheetScreen = Robolectric.buildActivity(LogoutBottomSheetActivity.class, sheetStart.intent).setup();
        LogoutBottomSheetActivity sheet = sheetScreen.get();
        Launcher.settle();
        return sheet;
    }

    /** The sheet's result back in the app, where the logout reads it. */
    private Job endLogout(Activity sheet) throws Exception {
        assertTrue(sheet.isFinishing());
        shadowOf(platform).receiveResult(sheetStart.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        Launcher.settle();
        return logout;
    }

    /** Asks the SDK for the account's client token; returns how many the backend was asked for so far. */
    private long clientTokenRequests() throws Exception {
        assertEquals("ct-" + Integer.toHexString("mt-1".hashCode()), ((ClientToken) InternalProviderTest.offMain(() -> api.getToken(account.uid, null))).value);
        return server.passportBackend.requests.stream().filter(call -> call.path.equals("/1/token")).count();
    }
}
