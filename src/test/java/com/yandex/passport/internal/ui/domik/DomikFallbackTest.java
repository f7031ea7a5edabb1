package com.yandex.passport.internal.ui.domik;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportLoginPropertiesBuilder;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerViewModel;
import com.yandex.passport.internal.ui.bouncer.SlothVariantsTest;
import com.yandex.passport.internal.ui.bouncer.model.Relogin;
import com.yandex.passport.internal.ui.domik.relogin.ReloginFragment;
import com.yandex.passport.internal.ui.domik.relogin.StartReloginBlock;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import launcher.Launcher;
import stub.server.StubServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in screen's fallback to the native screens: the account web page names
 * a social provider ("gg"), which only the native screens sign in with, so the sign-in screen starts
 * DomikActivity with the request's login properties and the provider (SocialLoginTest follows the
 * sign-in there). Cancelling the native screens returns to the account web page, not to them again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class DomikFallbackTest {
    @Test
    public void aSocialProviderOfThePageOpensTheNativeScreensWhoseCancelReturnsToThePage() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            Activity bouncer = PageCommandsTest.openSignIn(app);
            LoginProperties properties = bouncer.getIntent().getParcelableExtra("passport-login-properties");
            PageCommandsTest.send(bouncer, "1", "socialAuth", "{\"name\":\"gg\"}");

            Intent nativeScreens = shadowOf(bouncer).getNextStartedActivityForResult().intent;
            assertEquals(DomikActivity.class.getName(), nativeScreens.getComponent().getClassName());
            assertEquals(properties.filter, ((LoginProperties) nativeScreens.getParcelableExtra("passport-login-properties")).filter);
            AuthParamsWrapper request = nativeScreens.getParcelableExtra("extra_external_auth_request");
            assertEquals(SocialProviderCode.SOCIAL_GOOGLE, ((DomikSocial) request.request).socialConfig.id);
            assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[safe_bouncer.fallback.launch, ")));

            while (shadowOf(bouncer).getNextStartedActivityForResult() != null) {
                // what else was started before the cancel
            }
            Launcher.RecordingWebView.sent.clear();
            shadowOf(bouncer).receiveResult(nativeScreens, Activity.RESULT_CANCELED, null);
            LoginRouteTest.settle();
            assertNull(shadowOf(bouncer).getNextStartedActivityForResult());
            assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("url: " + server.url("/am?mode=welcome")));
            assertFalse(bouncer.isFinishing());
            assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[safe_bouncer.fallback.result, ") && log.msg.contains("result_code=0}]")));
        }
    }

    /**
     * The native screens' intent as their screen gets it (parceled): its login properties still
     * carry the page's social sign-in (they were not written, so it was lost).
     */
    @Test
    public void theNativeScreensParceledPropertiesKeepThePagesSocialSignIn() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            Activity bouncer = PageCommandsTest.openSignIn(app);
            PageCommandsTest.send(bouncer, "1", "socialAuth", "{\"name\":\"gg\"}");
            Intent nativeScreens = shadowOf(bouncer).getNextStartedActivityForResult().intent;
            LoginProperties properties = LoginRouteTest.parceled(nativeScreens.getExtras()).getParcelable("passport-login-properties");
            assertEquals(SocialProviderCode.SOCIAL_GOOGLE, ((DomikSocial) properties.authParams).socialConfig.id);
        }
    }

    /**
     * A sign-in screen recreated (rotation) while its native screens run starts them no second
     * time, and their cancel still returns to the account web page.
     */
    @Test
    public void aSignInScreenRecreatedWhileItsNativeScreensRunWaitsForThem() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<BouncerActivity> bouncer = Robolectric.buildActivity(BouncerActivity.class, PageCommandsTest.openSignIn(app).getIntent()).setup();
            LoginRouteTest.settle();
            PageCommandsTest.send(bouncer.get(), "1", "socialAuth", "{\"name\":\"gg\"}");
            Intent nativeScreens = shadowOf(bouncer.get()).getNextStartedActivityForResult().intent;
            assertEquals(DomikActivity.class.getName(), nativeScreens.getComponent().getClassName());
            while (shadowOf(bouncer.get()).getNextStartedActivityForResult() != null) {
                // what else was started before
            }
            bouncer.recreate();
            LoginRouteTest.settle();
            assertNull(shadowOf(bouncer.get()).getNextStartedActivityForResult());

            Launcher.RecordingWebView.sent.clear();
            shadowOf(bouncer.get()).receiveResult(nativeScreens, Activity.RESULT_CANCELED, null);
            LoginRouteTest.settle();
            assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("url: " + server.url("/am?mode=welcome")));
            assertFalse(bouncer.get().isFinishing());
        }
    }

    /**
     * The page's social provider reaching a sign-in screen that is stopped (the user left it): the
     * native screens open once it is back in front, not while it is stopped (a device refuses a
     * start from the background, and the sign-in waited for good).
     */
    @Test
    public void aSocialProviderReachingAStoppedSignInScreenOpensTheNativeScreensOnItsReturn() throws Exception {
        socialProviderReachingAStoppedSignInScreen(false);
    }

    /**
     * The same, with the stopped screen recreated before its return (a configuration changed while
     * the user was away): its wait ended with the old screen, and the new one opens the native screens.
     */
    @Test
    public void aStoppedSignInScreenRecreatedBeforeItsReturnStillOpensTheNativeScreens() throws Exception {
        socialProviderReachingAStoppedSignInScreen(true);
    }

    private static void socialProviderReachingAStoppedSignInScreen(boolean recreated) throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<BouncerActivity> bouncer = Robolectric.buildActivity(BouncerActivity.class, PageCommandsTest.openSignIn(app).getIntent()).setup();
            LoginRouteTest.settle();
            while (shadowOf(bouncer.get()).getNextStartedActivityForResult() != null) {
                // what the page's sign-in call started before
            }
            bouncer.pause().stop();
            PageCommandsTest.send(bouncer.get(), "1", "socialAuth", "{\"name\":\"gg\"}");
            assertNull(shadowOf(bouncer.get()).getNextStartedActivityForResult());
            if (recreated) bouncer.recreate();
            bouncer.restart().resume();
            LoginRouteTest.settle();
            ShadowActivity.IntentForResult started = shadowOf(bouncer.get()).getNextStartedActivityForResult();
            assertNotNull(started);
            assertEquals(DomikActivity.class.getName(), started.intent.getComponent().getClassName());
        }
    }

    /**
     * The relogin screen's native screens recreated (rotation): the screen the FragmentManager
     * restores is the only one; it is not shown a second time over itself.
     */
    @Test
    public void recreatedNativeScreensShowTheirReloginScreenOnce() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<DomikActivity> screens = openRelogin(app, InternalProviderTest.addAccount(app, "social-gg"));
            assertEquals(1, screens.get().getSupportFragmentManager().getBackStackEntryCount());
            screens.recreate();
            LoginRouteTest.settle();
            assertEquals(1, screens.get().getSupportFragmentManager().getBackStackEntryCount());
            assertEquals(1, screens.get().getSupportFragmentManager().getFragments().size());
        }
    }

    /**
     * Back from the relogin screen, the native screens' first, ends them cancelled, as the sign-in
     * screen takes a cancel; the popped screen leaves no empty screen behind.
     */
    @Test
    public void backFromTheReloginScreenEndsTheNativeScreensCancelled() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<DomikActivity> screens = openRelogin(app, InternalProviderTest.addAccount(app, "social-gg"));
            screens.get().getOnBackPressedDispatcher().onBackPressed();
            LoginRouteTest.settle();
            assertNull(screens.get().getSupportFragmentManager().findFragmentByTag(ReloginFragment.class.getName()));
            assertTrue(screens.get().isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screens.get()).getResultCode());
        }
    }

    /**
     * The relogin screen's native screens restored after their process was killed in the background:
     * the restored relogin screen is the same account's relogin.
     */
    @Test
    public void nativeScreensRestoredAfterTheirProcessDiedShowTheSameAccountsRelogin() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            PassportAccount account = InternalProviderTest.addAccount(app, "social-gg");
            ActivityController<DomikActivity> screens = openRelogin(app, account);
            Bundle saved = new Bundle();
            screens.saveInstanceState(saved).pause().stop().destroy();
            screens = Robolectric.buildActivity(DomikActivity.class, Launcher.delivered(screens.get().getIntent())).setup(LoginRouteTest.parceled(saved));
            LoginRouteTest.settle();
            assertEquals(1, screens.get().getSupportFragmentManager().getBackStackEntryCount());
            ReloginFragment relogin = (ReloginFragment) screens.get().getSupportFragmentManager().findFragmentByTag(ReloginFragment.class.getName());
            assertEquals(account.uid, ((PassportAccount) relogin.track.masterAccount).uid);
            assertTrue(relogin.track.isRelogin);
        }
    }

    /** The page's relogin of [account] on the sign-in screen: the native screens it opens, on their relogin screen. */
    private static ActivityController<DomikActivity> openRelogin(Application app, PassportAccount account) throws Exception {
        BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
        new ViewModelProvider(bouncer).get(BouncerViewModel.class).loginModelComponent.getModel().eventChannel.tryEmit(new Relogin(account.uid));
        LoginRouteTest.settle();
        return reloginScreens(bouncer);
    }

    /** The native screens [bouncer] opened as a relogin. */
    private static ActivityController<DomikActivity> reloginScreens(BouncerActivity bouncer) throws Exception {
        Intent nativeScreens = shadowOf(bouncer).getNextStartedActivityForResult().intent;
        while (!nativeScreens.getComponent().getClassName().equals(DomikActivity.class.getName())) {
            // the page's sign-in call started the router before
            nativeScreens = shadowOf(bouncer).getNextStartedActivityForResult().intent;
        }
        assertTrue(nativeScreens.getBooleanExtra("is_relogin", false));
        ActivityController<DomikActivity> screens = Robolectric.buildActivity(DomikActivity.class, nativeScreens).setup();
        LoginRouteTest.settle();
        return screens;
    }

    /**
     * A host's login for a stored social account's uid, which the web login does not sign in: the
     * native screens open on that account's relogin screen (was: the identifier screen, the
     * sign-in's parameters built as no relogin).
     */
    @Test
    public void aLoginForAStoredSocialAccountsUidOpensItsReloginScreen() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            PassportAccount account = InternalProviderTest.addAccount(app, "social-gg");
            PassportLoginPropertiesBuilder properties = new PassportLoginPropertiesBuilder();
            properties.filter = new AccountFilterBuilder().build();
            properties.uid = account.uid;
            ActivityController<DomikActivity> screens = reloginScreens(SlothVariantsTest.open(app, properties.build()));
            ReloginFragment relogin = (ReloginFragment) screens.get().getSupportFragmentManager().findFragmentByTag(ReloginFragment.class.getName());
            assertEquals(account.uid, ((PassportAccount) relogin.track.masterAccount).uid);
        }
    }

    /**
     * The page's relogin of a stored social account (the sign-in's bouncer effect Relogin, which its
     * sloth middleware emits for the page's ReloginEvent; no page command sends that event yet): the
     * sign-in opens the native screens as a relogin of the account, on their relogin screen, which
     * starts a sign-in for the account's login on the backend. Recreated with the backend failing, the
     * restored screen's start fails and the error takes the screen back.
     */
    @Test
    public void aReloginOfASocialAccountOpensTheReloginScreenWhichStartsASignInForItsLogin() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            PassportAccount account = InternalProviderTest.addAccount(app, "social-gg");
            ActivityController<DomikActivity> screens = openRelogin(app, account);
            ReloginFragment relogin = (ReloginFragment) screens.get().getSupportFragmentManager().findFragmentByTag(ReloginFragment.class.getName());
            assertEquals(account.uid, ((PassportAccount) relogin.track.masterAccount).uid);
            assertTrue(relogin.track.isRelogin);
            assertEquals(account.getLogin(), server.passportBackend.requests.stream().filter(call -> call.path.equals("/1/bundle/mobile/start/"))
                    .findFirst().get().params.get("login"));

            // the restored screen's start is held, then its connection dropped (the SDK's calls run on IO:
            // a backend already gone could fail it before the restored screen is looked at)
            CountDownLatch held = new CountDownLatch(1);
            server.register("/1/bundle/mobile/start/", exchange -> {
                try { held.await(10, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
                exchange.close();
            });
            screens.recreate();
            assertNotNull(screens.get().getSupportFragmentManager().findFragmentByTag(ReloginFragment.class.getName()));
            held.countDown();
            LoginRouteTest.settle();
            assertNull(screens.get().getSupportFragmentManager().findFragmentByTag(ReloginFragment.class.getName()));
        }
    }

    /**
     * A relogin start cancelled while it waits on the backend (its screen closed: its view model's
     * scope ends) answers no screen: the process's one result flow took its cancel as an error, and
     * a relogin screen still open went back.
     */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aCancelledReloginStartSendsNoOtherReloginScreenBack() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<DomikActivity> screens = openRelogin(app, InternalProviderTest.addAccount(app, "social-gg"));
            ReloginFragment relogin = (ReloginFragment) screens.get().getSupportFragmentManager().findFragmentByTag(ReloginFragment.class.getName());
            // the closed screen's start: suspended on its language request when its scope is cancelled
            Job closed = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.UNDISPATCHED, (kotlin.jvm.functions.Function2) new StartReloginBlock(relogin.viewModel, relogin.track, null));
            closed.cancel(null);
            LoginRouteTest.settle();
            assertTrue(closed.isCancelled());
            assertNotNull(screens.get().getSupportFragmentManager().findFragmentByTag(ReloginFragment.class.getName()));
        }
    }
}
