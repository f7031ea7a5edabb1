package app.cookies;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.webkit.CookieManager;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.provider.InternalProviderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The page's session update (issue 6, job 1's cookie sharing): the app loads the account SDK's
 * session URL with its cookie-jar client, which sends the WebView's cookies and hands the cookie
 * the answer sets to the WebView's CookieManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class CookieJarImplTest {
    @Test
    public void theSessionCookieOfTheUpdateReachesTheWebViewAndItsCookiesGoAlong() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            PassportAccount account = InternalProviderTest.addAccount(app);
            app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE).edit().putLong("KEY_UID", account.uid.value).commit();
            CookieManager.getInstance().setCookie(server.url("/"), "yandexuid=7");

            Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
            Launcher.settle();
            Launcher.RecordingWebView.sent.clear();
            Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.updateSession\",\"3\",\"[]\")");
            for (int i = 0; i < 100 && Launcher.RecordingWebView.sent.isEmpty(); i++) Launcher.settle();
            assertEquals("[js: handlePromiseResult(\"3\", \"\", null)]", Launcher.RecordingWebView.sent.toString());

            assertEquals(1, server.authSession.cookies.size());
            assertTrue(server.authSession.cookies.toString(), server.authSession.cookies.get(0).contains("yandexuid=7"));
            String webCookies = CookieManager.getInstance().getCookie(server.url("/"));
            assertTrue(webCookies, webCookies.contains("Session_id=s-"));
        }
    }
}
