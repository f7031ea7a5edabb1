package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.methods.SetCurrentAccountMethod;
import com.yandex.passport.internal.methods.UidArgument;
import com.yandex.passport.internal.methods.performer.error.a_2;
import com.yandex.passport.internal.properties.UserProperties;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.router.LoginRouteTest;
import com.yandex.passport.sloth.FinishEvent;
import com.yandex.passport.sloth.ui.SlothStatusView;
import com.yandex.passport.R;
import com.yandex.passport.api.exception.PassportHostProcessedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import app.base.BaseApplication;
import app.passport.PassportApiDelegate;
import app.progress.Scheduler;
import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user menu: the app's account SDK API builds the
 * menu's intent, the menu screen loads the stand-in's menu page through the current account's
 * user-menu URL (the host's URL use case), and the item the page finishes with (its
 * finishWithItemClickHandler command) is the screen's result. The menu's web session is reported
 * begun (sloth_session_start) and, once the screen is gone, ended (sloth_session_close: the first
 * commit's completion handler of the session's job, SwitchLambda 22).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class UserMenuTest {
    @Test
    public void theItemChosenOnTheMenuPageIsTheResult() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            PassportAccount account = InternalProviderTest.addAccount(app);
            ActivityController<UserMenuActivity> screen = openMenu(app, account);
            UserMenuActivity menu = screen.get();
            // The menu is opened signed in as the current account: its authorization URL, whose
            // track returns to the menu page.
            String session = server.url("/auth/session/?track_id=track-" + Integer.toHexString("mt-1".hashCode()) + "&uid=" + account.uid.value);
            assertEquals("[url: " + session + "]", Launcher.RecordingWebView.sent.toString());
            assertEquals(server.url("/am?mode=userMenu&theme=light"), Launcher.withoutAnalytics(server.passportBackend.returnUrls.get("track-" + Integer.toHexString("mt-1".hashCode()))));

            // The page's settings item, as its button sends it.
            PageCommandsTest.send(menu, "1", "finishWithItemClickHandler", "{\"item\":\"settings\"}");
            assertTrue(menu.isFinishing());
            assertEquals(44, shadowOf(menu).getResultCode());
            assertEquals("settings", shadowOf(menu).getResultIntent().getStringExtra("passport-result-item"));

            assertTrue(reported("sloth_session_start"));
            assertFalse(reported("sloth_session_close"));
            android.webkit.WebView page = Launcher.findWebViews(menu.getWindow().getDecorView()).get(0);
            screen.pause().stop().destroy();
            assertTrue(reported("sloth_session_close"));
            // The menu page's web view goes with its screen (it ran on), out of its frame first.
            assertTrue(shadowOf(page).wasDestroyCalled());
            assertNull(page.getParent());
        }
    }

    /**
     * A current account whose menu URL the backend refuses (no track for the master token "busy"):
     * asked for once and, that refusal being no rejected token, 30 times more, a second apart (the
     * first commit's retrying use case), the session ends with its error result (the one ErrorResult, "unknown_error" for a
     * failure that is no lost connection), the menu shows the unexpected error over its page, and its Back button ends
     * the menu with those errors as the host's exception.
     */
    @Test
    public void aMenuUrlTheBackendRefusesEndsTheMenuWithTheError() throws Exception {
        try (StubServer server = new StubServer()) {
            java.util.concurrent.atomic.AtomicInteger tracks = new java.util.concurrent.atomic.AtomicInteger();
            server.register("/1/track/get", exchange -> {
                tracks.incrementAndGet();
                server.passportBackend.handle(exchange);
            });
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            UserMenuActivity menu = openMenu(app, InternalProviderTest.addAccount(app, "busy")).get();
            assertEquals("[]", Launcher.RecordingWebView.sent.toString());
            SlothStatusView status = menu.component.getUiController().ui.loadingView;
            // The refusal is no rejected token: asked for again 30 times, a second apart, first.
            for (int i = 0; i < 40 && status.title.getText().length() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Launcher.settle();
            }
            assertEquals(31, tracks.get());
            assertEquals(app.getString(R.string.passport_webview_unexpected_error_text), status.title.getText().toString());
            // What the user sees on the laid-out screen: the error over the menu, and its Back button.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(status.title.isShown() && status.title.getHeight() > 0);
            assertTrue(status.button.isShown() && status.button.getHeight() > 0);
            assertEquals(app.getString(R.string.passport_webview_back_button_text), status.button.getText().toString());
            PassportHostProcessedException error = (PassportHostProcessedException) backEndsTheMenu(menu, status);
            assertEquals(List.of("unknown_error"), error.errors);
        }
    }

    /**
     * A menu URL the backend fails to give once (its track request refused, as a busy backend
     * does) is asked for again a second later, as the first commit's retrying use case does for
     * any failure but a rejected token, and the menu page opens.
     */
    @Test
    public void aMenuUrlTheBackendFailsOnceIsAskedForAgain() throws Exception {
        try (StubServer server = new StubServer()) {
            java.util.concurrent.atomic.AtomicInteger tracks = new java.util.concurrent.atomic.AtomicInteger();
            server.register("/1/track/get", exchange -> {
                if (tracks.incrementAndGet() > 1) {
                    server.passportBackend.handle(exchange);
                    return;
                }
                exchange.getRequestBody().readAllBytes();
                byte[] refused = "{\"status\":\"error\",\"errors\":[\"TOO_MANY_TRACKS\"]}".getBytes();
                exchange.sendResponseHeaders(400, refused.length);
                exchange.getResponseBody().write(refused);
                exchange.close();
            });
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            PassportAccount account = InternalProviderTest.addAccount(app);
            openMenu(app, account);
            assertEquals("[]", Launcher.RecordingWebView.sent.toString());
            // The retry waits a second on the screen's main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            LoginRouteTest.settle();
            String session = server.url("/auth/session/?track_id=track-" + Integer.toHexString("mt-1".hashCode()) + "&uid=" + account.uid.value);
            assertEquals("[url: " + session + "]", Launcher.RecordingWebView.sent.toString());
            assertEquals(2, tracks.get());
        }
    }

    /**
     * A host opening the menu in the SDK's default theme (FOLLOW_SYSTEM) on a device in night mode:
     * the menu page is asked for the theme the system follows, by the name the first commit gives
     * the web pages' themes (ApiUtils.getThemeName: "dark"), not "follow_system".
     */
    @Test
    @Config(qualifiers = "night")
    public void aMenuFollowingTheSystemAsksThePageForTheSystemTheme() throws Exception {
        assertTheMenuPageIsAskedFor(Theme.FOLLOW_SYSTEM, "dark");
    }

    /**
     * A host opening the menu in the API's LIGHT_CUSTOM theme (the one the app's own logout sheet
     * is opened in): the menu page is asked for the light theme, as the SDK's ThemeHelper
     * names it, and the menu opens.
     */
    @Test
    public void aMenuInTheLightCustomThemeAsksThePageForTheLightTheme() throws Exception {
        assertTheMenuPageIsAskedFor(Theme.LIGHT_CUSTOM, "light");
    }

    /** Opens the menu for a new account in the host's theme and checks the page's theme the menu URL asks for. */
    private static void assertTheMenuPageIsAskedFor(Theme theme, String pageTheme) throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            openMenu(app, InternalProviderTest.addAccount(app), theme);
            assertEquals(server.url("/am?mode=userMenu&theme=" + pageTheme), Launcher.withoutAnalytics(server.passportBackend.returnUrls.get("track-" + Integer.toHexString("mt-1".hashCode()))));
        }
    }

    /**
     * A command the menu does not take (the page's finish) shows the unexpected error, and its Back
     * button ends the menu with that command's failure (the first commit's h0.b_2 kind 18).
     */
    @Test
    public void aCommandTheMenuDoesNotTakeEndsItOnBack() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            UserMenuActivity menu = openMenu(app, InternalProviderTest.addAccount(app)).get();
            PageCommandsTest.send(menu, "1", "finish", "{}");
            SlothStatusView status = menu.component.getUiController().ui.loadingView;
            assertEquals(app.getString(R.string.passport_webview_unexpected_error_text), status.title.getText().toString());
            Throwable error = (Throwable) backEndsTheMenu(menu, status);
            assertEquals(FinishEvent.INSTANCE + " is not supported at user menu sloth", error.getMessage());
        }
    }

    /** Taps the error's Back button: the menu ends with result 13; gives the host's exception it carries. */
    private static Object backEndsTheMenu(UserMenuActivity menu, SlothStatusView status) throws Exception {
        status.button.performClick();
        LoginRouteTest.settle();
        assertTrue(menu.isFinishing());
        assertEquals(13, shadowOf(menu).getResultCode());
        return shadowOf(menu).getResultIntent().getSerializableExtra("exception");
    }

    /** Whether the SDK reported the web session's event [name] to the metrics reporter. */
    private static boolean reported(String name) {
        return ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[sloth.reportWebAmEvent." + name));
    }

    private static ActivityController<UserMenuActivity> openMenu(Application app, PassportAccount account) throws Exception {
        return openMenu(app, account, Theme.LIGHT);
    }

    /** Makes [account] current and opens the menu in [theme] from the intent the app's account SDK API builds. */
    private static ActivityController<UserMenuActivity> openMenu(Application app, PassportAccount account, Theme theme) throws Exception {
        Bundle current = new Bundle();
        new UidArgument(account.uid).putInto(current);
        InternalProviderTest.call(app, new SetCurrentAccountMethod(current));
        Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        PassportApiDelegate api = (PassportApiDelegate) ((BaseApplication) app).getComponent().getPassportApiLazy().getValue();
        UserProperties properties = new UserProperties(theme, Environment.PRODUCTION, Scheduler.INSTANCE.toProgressProperties(new a_2()));
        Intent intent = api.getPassportApi().getIntentFactoryHolder().intentFactory.createUserMenuIntent(platform, properties);
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        Launcher.RecordingWebView.sent.clear();
        ActivityController<UserMenuActivity> menu = Robolectric.buildActivity(UserMenuActivity.class, intent).setup();
        LoginRouteTest.settle();
        return menu;
    }
}
