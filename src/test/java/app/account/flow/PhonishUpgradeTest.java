package app.account.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.PassportApiEnum;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.methods.GetUpgradeStatusMethod;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderActivity;
import com.yandex.passport.internal.ui.bouncer.LoginResults;
import com.yandex.passport.internal.ui.router.LoginRouteTest;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity;
import com.yandex.passport.internal.upgrader.UpgradeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;

import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's phonish upgrade: with a phonish account signed in, the
 * page's upgradePhonishAccount call opens the SDK's upgrader (request 1006), which shows the account's
 * completion page, as the stand-in backend names it, in the web login screen; the page's answer is
 * what that page ended with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class PhonishUpgradeTest extends WithStartedSdk {
    @Test
    public void theFinishedUpgradePageAnswersThePageOk() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app, "phonish-1");
        Activity platform = signIn(account);
        String sent = upgrade(platform, "finish");
        // The completion page is opened signed in: the account's authorization URL, whose track returns to it.
        String track = "track-" + Integer.toHexString("phonish-1".hashCode());
        assertTrue(sent, sent.contains("url: " + server.url("/auth/session/?track_id=" + track + "&uid=" + account.uid.value)));
        assertEquals(server.url("/am?mode=upgrade"), Launcher.withoutAnalytics(server.passportBackend.returnUrls.get(track)));
        assertTrue(sent, sent.endsWith("js: handlePromiseResult(\"6\", \"\", \"ok\")]"));
        // The upgraded account no longer keeps the status its sign-in stashed (NEEDED: the backend asked it to complete).
        assertEquals(PassportApiEnum.NOT_NEEDED, InternalProviderTest.call(app, new GetUpgradeStatusMethod(account.uid, UpgradeType.LOCAL)));
        // The host's start and the page found reach the metrics as the upgrade's events, with the account.
        for (String event : new String[] {"inited_by_host", "url"}) {
            assertTrue(event, ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log ->
                    log.msg.contains("reportEvent[account_upgrade.upgrade." + event + ", ") && log.msg.contains("uid=" + account.uid.value)));
        }
    }

    @Test
    public void aClosedPageIsCancelledAndAnErrorNoCompletionPageOrNoAccountFails() throws Exception {
        Activity platform = signIn(InternalProviderTest.addAccount(app, "phonish-1"));
        assertTrue(upgrade(platform, "close").endsWith("js: handlePromiseResult(\"6\", \"\", \"cancelled\")]"));
        // An SSL error on the completion page: the screen's client cancels the load and closes it (wish 2).
        Handler handler = new Handler();
        assertTrue(upgradeWith(platform, page -> {
            WebView web = Launcher.findWebView(page.getWindow().getDecorView());
            shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://example.org/"));
            assertTrue(page.isFinishing());
        }).endsWith("js: handlePromiseResult(\"6\", \"\", \"cancelled\")]"));
        assertTrue(handler.cancelled);
        // The completion page ends with errors: the upgrade failed, it was not cancelled.
        assertTrue(upgradeWith(platform, page -> {
            WebView web = Launcher.findWebView(page.getWindow().getDecorView());
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/closewebview?errors=internal.error")));
        }).endsWith("js: handlePromiseResult(\"6\", \"\", \"failure\")]"));

        // An account the backend names no completion page for: the upgrader ends with the failure before any page.
        platform = signIn(InternalProviderTest.addAccount(app));
        assertTrue(upgrade(platform, null).endsWith("js: handlePromiseResult(\"6\", \"\", \"failure\")]"));

        // No account in the SDK for the signed-in uid: no screen opens.
        app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE).edit().putLong("KEY_UID", 1).commit();
        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(platform, CALL);
        LoginRouteTest.settle();
        assertNull(shadowOf(platform).getNextStartedActivityForResult());
        assertEquals("[js: handlePromiseResult(\"6\", \"\", \"failure\")]", Launcher.RecordingWebView.sent.toString());
    }

    /**
     * The completion page found while the upgrader is in the background (the user left during the
     * lookup) and the stopped upgrader recreated meanwhile (a configuration changed while the user was
     * away): its web login screen opens once the upgrader is back in front, not while it is stopped (a
     * device refuses a start from the background, and the upgrade waited for good), also though its
     * start ended with the old screen, and the page gets the upgrade's answer.
     */
    @Test
    public void anUpgraderRecreatedWhileStoppedStillOpensTheCompletionPage() throws Exception {
        recreate = true;
        Activity platform = signIn(InternalProviderTest.addAccount(app, "phonish-1"));
        lookup = new CountDownLatch(1);
        server.register("/1/bundle/account/", exchange -> {
            try {
                lookup.await();
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            server.passportBackend.handle(exchange);
        });
        assertTrue(upgrade(platform, "finish").endsWith("js: handlePromiseResult(\"6\", \"\", \"ok\")]"));
    }

    /**
     * The page's login with the account handed back as the SDK's sign-in screen gives it (the app's
     * sign-in filter offers no phonish account on its picker): the app signs it in (auth URL, session
     * page, client token, credentials) and answers its uid; the main screen is in front again.
     */
    private Activity signIn(PassportAccount account) throws Exception {
        ActivityController<PlatformActivity> screen = Robolectric.buildActivity(PlatformActivity.class).setup();
        Launcher.settle();
        Launcher.deliver(screen.get(), "JsNativeApi.call(\"goplatform.login\",\"4\",\"[]\")");
        Intent login = Launcher.startedForResult(screen.get()).intent;
        screen.pause();
        shadowOf(screen.get()).receiveResult(login, Activity.RESULT_OK, LoginResults.toResultData(new LoggedIn(account.uid, null, 1, null, 0)).getData());
        screen.resume();
        for (int i = 0; i < 100 && !Launcher.RecordingWebView.sent.toString().contains("\"" + account.uid.value + "\""); i++) Launcher.settle();
        assertEquals(account.uid.value, app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE).getLong("KEY_UID", 0));
        return screen.get();
    }

    /**
     * When set, the user leaves the upgrader while its completion page is looked up (the stand-in
     * holds the lookup until this is counted down) and comes back: nothing opens while it is stopped.
     */
    private CountDownLatch lookup;

    /** When set, the stopped upgrader is also recreated before the lookup ends. */
    private boolean recreate;

    static final String CALL = "JsNativeApi.call(\"goplatform.private.portalAuth.upgradePhonishAccount\",\"6\",\"[]\")";

    /**
     * The page's upgrade call; the upgrader started for its result, the web login screen it opens sent
     * the page command given, and the results back in the app: what the page got.
     */
    private String upgrade(Activity platform, String command) throws Exception {
        return upgradeWith(platform, command == null ? null : page -> Launcher.deliver(page, "nativeAMAndroid.request(\"{\\\"requestId\\\":\\\"1\\\",\\\"method\\\":\\\"" + command + "\\\",\\\"params\\\":{}}\")"));
    }

    /** What happens on the web login screen's page. */
    interface PageAction { void on(Activity page) throws Exception; }

    /** Records whether the client cancelled the load. */
    static final class Handler extends SslErrorHandler {
        boolean cancelled;
        @Override public void cancel() { cancelled = true; }
    }

    /** The same, with what happens on the web login screen's page given. */
    private String upgradeWith(Activity platform, PageAction onPage) throws Exception {
        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(platform, CALL);
        Launcher.settle();
        ShadowActivity.IntentForResult upgrade = shadowOf(platform).getNextStartedActivityForResult();
        assertEquals(1006, upgrade.requestCode);
        ActivityController<AccountUpgraderActivity> screen = Robolectric.buildActivity(AccountUpgraderActivity.class, upgrade.intent).setup();
        if (lookup != null) {
            screen.pause().stop();
            if (recreate) screen.recreate();
            lookup.countDown();
            LoginRouteTest.settle();
            assertNull(shadowOf(screen.get()).getNextStartedActivityForResult());
            screen.restart().resume();
        }
        AccountUpgraderActivity upgrader = screen.get();
        LoginRouteTest.settle();
        ShadowActivity.IntentForResult sloth = shadowOf(upgrader).getNextStartedActivityForResult();
        assertEquals(onPage == null, sloth == null);
        if (sloth != null) {
            Activity page = Robolectric.buildActivity(StandaloneSlothActivity.class, sloth.intent).setup().get();
            LoginRouteTest.settle();
            onPage.on(page);
            LoginRouteTest.settle();
            shadowOf(upgrader).receiveResult(sloth.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
            LoginRouteTest.settle();
        }
        assertTrue(upgrader.isFinishing());
        shadowOf(platform).receiveResult(upgrade.intent, shadowOf(upgrader).getResultCode(), shadowOf(upgrader).getResultIntent());
        for (int i = 0; i < 100 && !Launcher.RecordingWebView.sent.toString().contains("handlePromiseResult(\"6\""); i++) Launcher.settle();
        return Launcher.RecordingWebView.sent.toString();
    }
}
