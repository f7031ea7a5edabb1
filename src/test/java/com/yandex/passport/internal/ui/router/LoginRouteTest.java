package com.yandex.passport.internal.ui.router;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Parcel;
import android.util.TypedValue;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.R;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;

import com.yandex.go.ui.PlatformActivityTest;

import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's sign-in call: the account SDK's router hands the request on to the
 * sign-in screen, which (no account on the device) shows the account web page of the stand-in
 * server and runs the commands that page sends on its JS API; the page's close cancels the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class LoginRouteTest {
    @Test
    public void loginCallOpensTheRouterWhoseSignInScreenRunsTheAccountWebPage() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Intent login = loginIntent(app, server);
            assertEquals(GlobalRouterActivity.class.getName(), login.getComponent().getClassName());
            LoginProperties properties = login.getParcelableExtra("passport-login-properties");
            assertNotNull(properties);

            GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, login).setup().get();
            Launcher.settle();
            Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
            assertEquals(BouncerActivity.class.getName(), signIn.getComponent().getClassName());
            assertNotNull(app.getPackageManager().resolveActivity(signIn, 0));

            Launcher.RecordingWebView.sent.clear();
            Activity bouncer = Robolectric.buildActivity(BouncerActivity.class, signIn).setup().get();
            settle();
            assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("url: " + server.url("/am?mode=welcome")));
            Launcher.deliver(bouncer, "nativeAMAndroid.request(\"{\\\"requestId\\\":\\\"1\\\",\\\"method\\\":\\\"getPhoneRegionCode\\\",\\\"params\\\":{}}\")");
            settle();
            assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("js: window.nativeAMResponse({\"requestId\":\"1\",\"result\":{\"phoneRegionCode\":\"US\",\"mcc\":\"0\"}});"));
            Launcher.deliver(bouncer, "nativeAMAndroid.request(\"{\\\"requestId\\\":\\\"2\\\",\\\"method\\\":\\\"close\\\",\\\"params\\\":{}}\")");
            settle();
            assertTrue(bouncer.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(bouncer).getResultCode());
        }
    }

    /**
     * An SSL error on the account web page: the web login's client cancels the load and asks its
     * host to close (wish 2), which ends the sign-in cancelled, as on the standalone web screens.
     */
    @Test
    public void anSslErrorOnTheAccountWebPageCancelsTheSignIn() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, loginIntent(app, server)).setup().get();
            Launcher.settle();
            Activity bouncer = Robolectric.buildActivity(BouncerActivity.class, shadowOf(router).getNextStartedActivityForResult().intent).setup().get();
            settle();
            WebView web = Launcher.findWebView(bouncer.getWindow().getDecorView());
            shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() { }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, server.url("/am")));
            settle();
            assertTrue(bouncer.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(bouncer).getResultCode());
        }
    }

    /**
     * A router recreated (rotation) while the sign-in screen it started runs starts no second one,
     * and hands that screen's result back to the caller.
     */
    @Test
    public void aRecreatedRouterWaitsForTheSignInScreenItStarted() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<GlobalRouterActivity> router = Robolectric.buildActivity(GlobalRouterActivity.class, loginIntent(app, server)).setup();
            Launcher.settle();
            Intent signIn = shadowOf(router.get()).getNextStartedActivityForResult().intent;
            while (shadowOf(router.get()).getNextStartedActivityForResult() != null) {
                // the page's sign-in call started the router before
            }
            router.recreate();
            settle();
            assertNull(shadowOf(router.get()).getNextStartedActivityForResult());
            shadowOf(router.get()).receiveResult(signIn, Activity.RESULT_CANCELED, null);
            assertTrue(router.get().isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(router.get()).getResultCode());
        }
    }

    /**
     * The sign-in screen's result goes back to the caller through the router's callback, which
     * closes the see-through router with the smooth close animation.
     */
    @Test
    public void theRouterHandsTheSignInResultBackAndClosesSmoothly() throws Exception {
        try (StubServer server = new StubServer()) {
            GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, loginIntent(RuntimeEnvironment.getApplication(), server)).setup().get();
            Launcher.settle();
            Intent result = new Intent().putExtra("passport-result-uid", 42L);
            shadowOf(router).receiveResult(shadowOf(router).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
            assertTrue(router.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(router).getResultCode());
            assertEquals(result, shadowOf(router).getResultIntent());
            assertNotNull(shadowOf(router).getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE));
            assertEquals(R.anim.passport_smooth_close, shadowOf(router).getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE).exitAnim);
        }
    }

    /**
     * The router stays see-through while the sign-in screen covers it (RouterActivityCallbacks
     * gives its frame colour 0 so that the caller shows through): its window is translucent, with
     * no background of its own.
     */
    @Test
    public void theRouterUnderTheSignInScreenLetsTheCallerShowThrough() throws Exception {
        try (StubServer server = new StubServer()) {
            GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, loginIntent(RuntimeEnvironment.getApplication(), server)).setup().get();
            Launcher.settle();
            Robolectric.buildActivity(BouncerActivity.class, shadowOf(router).getNextStartedActivityForResult().intent).setup();
            settle();
            assertEquals(0, ((ColorDrawable) router.transparentElement.getValue().getView().getBackground()).getColor());
            TypedValue translucent = new TypedValue();
            assertTrue(router.getTheme().resolveAttribute(android.R.attr.windowIsTranslucent, translucent, true) && translucent.data != 0);
            assertEquals(0, ((ColorDrawable) router.getWindow().getDecorView().getBackground()).getAlpha());
        }
    }

    /**
     * A sign-in screen restored after its process was killed in the background (its view model,
     * and the model in it, gone) opens the flow again: the account web page shows once more.
     */
    @Test
    public void aSignInScreenRestoredAfterItsProcessWasKilledShowsTheAccountWebPageAgain() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, loginIntent(app, server)).setup().get();
            Launcher.settle();
            Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
            Bundle saved = new Bundle();
            ActivityController<BouncerActivity> bouncer = Robolectric.buildActivity(BouncerActivity.class, signIn).setup();
            settle();
            bouncer.saveInstanceState(saved).pause().stop().destroy();
            Launcher.RecordingWebView.sent.clear();
            Robolectric.buildActivity(BouncerActivity.class, signIn).setup(saved);
            settle();
            assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("url: " + server.url("/am?mode=welcome")));
        }
    }

    /**
     * A sign-in screen closed and a new one opened while the process lives: the closed one is let go
     * (the web login host's collectors ran on after its screen was gone, and the app-wide session
     * table kept the screen through them).
     */
    @Test
    public void aClosedSignInScreenIsLetGoOnceANewOneIsOpen() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, loginIntent(app, server)).setup().get();
            Launcher.settle();
            Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
            WeakReference<Activity> closed = openAndClose(signIn);
            Robolectric.buildActivity(BouncerActivity.class, signIn).setup();
            settle();
            assertTrue(PlatformActivityTest.collected(closed));
        }
    }

    private static WeakReference<Activity> openAndClose(Intent signIn) throws Exception {
        ActivityController<BouncerActivity> bouncer = Robolectric.buildActivity(BouncerActivity.class, signIn).setup();
        settle();
        bouncer.pause().stop().destroy();
        settle();
        return new WeakReference<>(bouncer.get());
    }

    /** The page's sign-in call with the SDK started: the router's intent. */
    private static Intent loginIntent(Application app, StubServer server) throws Exception {
        Launcher.pointSdkAt(app, server);
        Launcher.startSdkProcess(app);
        Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"4\",\"[]\")");
        // The login opens the sign-in screen from Dispatchers.IO: settles until it is started, at most 100 settles.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) Launcher.settle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * A screen's saved state as the system keeps it for a process it killed: written to a Parcel and
     * read back with the app's class loader. Robolectric's recreate hands back the same objects.
     */
    public static Bundle parceled(Bundle saved) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(saved);
            parcel.setDataPosition(0);
            return parcel.readBundle(Launcher.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /** The SDK's work runs on its own dispatchers: settle the main looper until it is done. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Launcher.settle();
            Thread.sleep(50);
        }
    }
}
