package com.yandex.passport.internal.ui.domik.samlsso;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SAML single sign-on. The sign-in page's samlSsoAuth command with the
 * identity provider's URL: the sign-in screen starts the native screens (DomikActivity) with it,
 * whose SAML screen shows the identity provider's page (the stand-in's); the page leads back to
 * the return URL with the session cookie, the backend's master token for that cookie signs
 * the account in, and the sign-in screen returns it to its caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class SamlSsoLoginTest extends WithStartedSdk {
    @Test
    public void theIdentityProvidersSessionCookieSignsTheAccountIn() throws Exception {
        BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
        Intent nativeScreens = requestSaml(bouncer);
        DomikActivity screen = Robolectric.buildActivity(DomikActivity.class, nativeScreens).setup().get();
        LoginRouteTest.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("url: " + authUrl()));

        // The web view follows the identity provider's page back to the return URL, keeping its cookie.
        HttpURLConnection page = (HttpURLConnection) new URL(authUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        String back = page.getHeaderField("Location");
        CookieManager.getInstance().setCookie(back, page.getHeaderField("Set-Cookie"));
        pageFinished(screen, back);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PassportAccount account = shadowOf(screen).getResultIntent().getParcelableExtra("master-account");
        String masterToken = "mt-" + Integer.toHexString(CookieManager.getInstance().getCookie(back).hashCode());
        assertEquals(1_000_000L + (masterToken.hashCode() & 0xffffffL), account.uid.value);
        shadowOf(bouncer).receiveResult(nativeScreens, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        LoginRouteTest.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(bouncer).getResultCode());
        assertEquals(account.uid.value, shadowOf(bouncer).getResultIntent().getLongExtra("passport-result-uid", 0));
    }

    /** Recreated on the identity provider's page (a rotation), the SAML screen shows the page again. */
    @Test
    public void aScreenRecreatedOnTheIdentityProvidersPageShowsItAgain() throws Exception {
        Intent nativeScreens = requestSaml(PageCommandsTest.openSignIn(app));
        ActivityController<DomikActivity> controller = Robolectric.buildActivity(DomikActivity.class, nativeScreens).setup();
        LoginRouteTest.settle();
        Launcher.RecordingWebView.sent.clear();
        controller.recreate();
        LoginRouteTest.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("url: " + authUrl()));
    }

    /** Back at the return URL with no session cookie, the backend refuses the sign-in: the SAML screen goes back. */
    @Test
    public void aReturnWithoutTheSessionCookieEndsTheNativeScreensWithoutAnAccount() throws Exception {
        Intent nativeScreens = requestSaml(PageCommandsTest.openSignIn(app));
        DomikActivity screen = Robolectric.buildActivity(DomikActivity.class, nativeScreens).setup().get();
        LoginRouteTest.settle();
        pageFinished(screen, server.url("/closewebview"));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(server.passportBackend.requests.stream().anyMatch(call -> call.path.equals("/1/bundle/oauth/token_by_sessionid")));
        assertEquals(0, AccountManager.get(app).getAccounts().length);
    }

    /**
     * A web view may tell of the return page's finish more than once: the cookie is exchanged once.
     * The signed-in native screens gone, their SAML page's web view is destroyed.
     */
    @Test
    public void aReturnPageFinishedTwiceSignsInOnce() throws Exception {
        Intent nativeScreens = requestSaml(PageCommandsTest.openSignIn(app));
        ActivityController<DomikActivity> controller = Robolectric.buildActivity(DomikActivity.class, nativeScreens).setup();
        DomikActivity screen = controller.get();
        LoginRouteTest.settle();
        String back = server.url("/closewebview");
        CookieManager.getInstance().setCookie(back, "Session_id=saml-alice");
        WebView webview = ((SamlSsoFragment) screen.getSupportFragmentManager().findFragmentByTag("saml-sso")).webview;
        shadowOf(webview).getWebViewClient().onPageFinished(webview, back);
        shadowOf(webview).getWebViewClient().onPageFinished(webview, back);
        LoginRouteTest.settle();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, server.passportBackend.requests.stream().filter(call -> call.path.equals("/1/bundle/oauth/token_by_sessionid")).count());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webview).wasDestroyCalled());
    }

    private String authUrl() {
        return server.url("/auth/sso/saml?login=alice&retpath=" + URLEncoder.encode(server.url("/closewebview"), StandardCharsets.UTF_8));
    }

    /** The page's SAML sign-in command on the sign-in screen: the native screens it starts. */
    private Intent requestSaml(BouncerActivity bouncer) throws Exception {
        PageCommandsTest.send(bouncer, "1", "samlSsoAuth", "{\"url\":" + JSONObject.quote(authUrl()) + "}");
        Intent nativeScreens = shadowOf(bouncer).getNextStartedActivityForResult().intent;
        assertEquals(DomikActivity.class.getName(), nativeScreens.getComponent().getClassName());
        Launcher.RecordingWebView.sent.clear();
        return nativeScreens;
    }

    private static void pageFinished(DomikActivity screen, String url) throws Exception {
        WebView webview = ((SamlSsoFragment) screen.getSupportFragmentManager().findFragmentByTag("saml-sso")).webview;
        shadowOf(webview).getWebViewClient().onPageFinished(webview, url);
        LoginRouteTest.settle();
    }
}
