package com.yandex.passport.internal.ui.router;

import android.app.Activity;
import android.content.Intent;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.DomikActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import launcher.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's sign-in call (issues 18/19): the account SDK's router hands the request on to the
 * sign-in screen. DomikActivity itself is not built here: it waits for the SDK component, which the
 * start builds only in the SDK's own process (InternalProvider.d), never in this one-process host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class LoginRouteTest {
    @Test
    public void loginCallOpensTheRouterWhichHandsTheRequestToTheSignInScreen() throws Exception {
        Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"4\",\"[]\")");
        Launcher.settle();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GlobalRouterActivity.class.getName(), login.getComponent().getClassName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(login, 0));
        LoginProperties properties = login.getParcelableExtra("passport-login-properties");
        assertNotNull(properties);

        GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, login).setup().get();
        Launcher.settle();
        Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
        assertEquals(DomikActivity.class.getName(), signIn.getComponent().getClassName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(signIn, 0));
        assertNotNull(signIn.getParcelableExtra("passport-login-properties"));
    }
}
