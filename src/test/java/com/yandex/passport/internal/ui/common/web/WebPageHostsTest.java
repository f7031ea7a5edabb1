package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.impl.PassportApiImpl;
import com.yandex.passport.internal.methods.performer.error.a_2;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.accounts.builder.AppComponentHolder;
import app.progress.Scheduler;
import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hosts the SDK's web pages may go to, on the page the app's delete-account
 * intent shows (DeleteForeverActivity's web slab, PassportWebViewClient): over https its own host
 * and the account hosts load in place, another host is refused with nothing opened, a store page
 * and a video page (any youtube host) open outside; a plain http page is refused too (only https loads in place).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class WebPageHostsTest {
    /** The app's delete-account intent's screen, its page shown. */
    private static Activity deletionScreen(Application app, StubServer server) throws Exception {
        Launcher.startSdk(app, server);
        PassportAccount account = InternalProviderTest.addAccount(app);
        Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        PassportApiImpl api = (PassportApiImpl) ((AppComponentHolder) app).getComponent().loginFlow().getPassportApiProvider().get();
        Intent delete = api.getIntentFactoryHolder().intentFactory.createDeleteAccountIntent(platform,
                new DeleteAccountProperties(account.uid, Scheduler.toProgressProperties(new a_2()), Theme.LIGHT, Collections.emptyMap()));
        Activity screen = Robolectric.buildActivity(DeleteForeverActivity.class, delete).setup().get();
        LoginRouteTest.settle();
        return screen;
    }

    @Test
    public void thePageKeepsItsHostsAndSendsOthersAway() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Activity screen = deletionScreen(app, server);
            WebView web = Launcher.findWebView(screen.getWindow().getDecorView());
            WebViewClient client = shadowOf(web).getWebViewClient();
            assertTrue(String.valueOf(client), client instanceof PassportWebViewClient);
            // The page is told the SDK's version (7.43.4, as BaseApplication reports it).
            assertTrue(web.getSettings().getUserAgentString(), web.getSettings().getUserAgentString().endsWith(" PassportSDK/7.43.4"));
            Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());

            assertFalse(client.shouldOverrideUrlLoading(web, "https://" + page.getAuthority() + "/profile/delete"));
            assertFalse(client.shouldOverrideUrlLoading(web, "https://passport.yandex.com/auth"));
            assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example.test/auth"));
            assertTrue(client.shouldOverrideUrlLoading(web, server.url("/am?mode=welcome")));
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(client.shouldOverrideUrlLoading(web, "https://play.google.com/store/apps/details?id=x"));
            Intent outside = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, outside.getAction());
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=x"), outside.getData());
            assertTrue(client.shouldOverrideUrlLoading(web, "https://www.youtube.com/watch?v=x"));
            assertEquals(Uri.parse("https://www.youtube.com/watch?v=x"), shadowOf(screen).getNextStartedActivity().getData());
            assertFalse(screen.isFinishing());
        }
    }

    /**
     * On a device with no app for a link (no dialer for the page's tel: link, no mail app, no
     * store), the link is taken and dropped and the page's screen keeps running (a link of a
     * scheme other than http(s) crashed it: ActivityUtils.startIntent let the exception through).
     */
    @Test
    public void aLinkNoInstalledAppTakesIsDroppedAndThePageStays() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Activity screen = deletionScreen(app, server);
            WebView web = Launcher.findWebView(screen.getWindow().getDecorView());
            WebViewClient client = shadowOf(web).getWebViewClient();
            shadowOf(app).checkActivities(true);

            assertTrue(client.shouldOverrideUrlLoading(web, "tel:+15550100"));
            assertTrue(client.shouldOverrideUrlLoading(web, "https://play.google.com/store/apps/details?id=x"));
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(screen.isFinishing());
        }
    }
}
