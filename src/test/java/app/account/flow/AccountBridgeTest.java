/*
 * Drives the main screen's page bridge under Robolectric. Each test feeds a JsNativeApi.call
 * string to the started PlatformActivity through Launcher.deliver, then reads the JavaScript that
 * the recording web view shadow was sent. Setup builds and resumes the screen, settles start-up
 * work and clears the recorded list, so assertions see only each test's own calls. Each answer
 * carries the call's promise id as the first argument of handlePromiseResult. Answers produced off
 * the main thread are awaited with assertAnswered, which settles repeatedly.
 */
package app.account.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.yandex.go.ui.PlatformActivity;

import launcher.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App accounts and login through the page's bridge calls, as the started app joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class AccountBridgeTest {
    private ActivityController<PlatformActivity> screen;
    private Activity activity;

    @Before
    public void start() throws Exception {
        screen = Robolectric.buildActivity(PlatformActivity.class).setup();
        activity = screen.get();
        Launcher.settle();
        // Start-up may already have sent JavaScript, so clearing here keeps the content checks to
        // the test's own calls.
        Launcher.RecordingWebView.sent.clear();
    }

    /** The login's and the session update's answers to the page come from Dispatchers.IO too: settles until it is sent, at most 100 settles. */
    private static void assertAnswered(String js) throws Exception {
        // Bounded at 100 settles so a missing answer fails instead of hanging. The failure message
        // below is the whole recorded list.
        for (int i = 0; i < 100 && !Launcher.RecordingWebView.sent.contains(js); i++) Launcher.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains(js));
    }

    @Test
    public void loginOpensTheSignInScreenAndACancelledSignInAnswersThePageWithNoUser() throws Exception {
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.login\",\"2\",\"[]\")");
        ShadowActivity.IntentForResult signIn = Launcher.startedForResult(activity);
        // The page's login starts the SDK's sign-in router for result with request code 1001.
        assertEquals(1001, signIn.requestCode);
        assertEquals("com.yandex.passport.internal.ui.router.GlobalRouterActivity", signIn.intent.getComponent().getClassName());
        assertTrue(signIn.intent.hasExtra("passport-login-properties"));

        // A cancelled result with no data resolves promise "2" with null, meaning no user.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertAnswered("js: handlePromiseResult(\"2\", \"\", null)");
    }

    /**
     * The app put in a smaller window (split screen) while the page's sign-in is up, which turns it too
     * (its orientation, size and smallest size changed): the main screen keeps its page, which is answered.
     */
    @Test
    public void aSignInEndedAfterTheWindowShrankAnswersThePage() throws Exception {
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.login\",\"2\",\"[]\")");
        ShadowActivity.IntentForResult signIn = Launcher.startedForResult(activity);
        Configuration full = activity.getResources().getConfiguration();
        Configuration half = new Configuration(full);
        half.screenHeightDp = full.screenHeightDp / 2;
        half.smallestScreenWidthDp = Math.min(full.screenWidthDp, half.screenHeightDp);
        // Worked example: a 500 by 800 dp window becomes 500 by 400, with smallest width min(500,
        // 400) = 400. Since 500 > 400, the orientation turns landscape. With 411 by 891, the half
        // is 445 tall, 411 > 445 is false, and the orientation stays as it was.
        half.orientation = full.screenWidthDp > half.screenHeightDp ? Configuration.ORIENTATION_LANDSCAPE : full.orientation;
        screen.configurationChange(half);

        // This uses screen.get() rather than activity because the configuration change can replace
        // the instance, and the result must reach the one the controller now holds.
        shadowOf(screen.get()).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertAnswered("js: handlePromiseResult(\"2\", \"\", null)");
    }

    @Test
    public void accountTypeIsTheStoredOneAndSessionUpdateNeedsASignedInUser() throws Exception {
        // commit() writes synchronously, so the stored account type is in place before the page
        // asks for it.
        RuntimeEnvironment.getApplication().getSharedPreferences("passport_creds", Context.MODE_PRIVATE)
                .edit().putString("KEY_ACCOUNT_TYPE", "phonish").commit();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.getAccountType\",\"1\",\"[]\")");
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.updateSession\",\"3\",\"[]\")");
        // Only the session update's answer is awaited; the account type answer is then expected
        // somewhere among everything sent.
        assertAnswered("js: handlePromiseResult(\"3\", \"\", generateError(\"user is not authorized\"))");
        String sent = Launcher.RecordingWebView.sent.toString();
        assertTrue(sent, sent.contains("js: handlePromiseResult(\"1\", \"\", \"phonish\")"));
    }

    @Test
    public void logoutWithNoSignedInUserAnswersThePageWithAnError() throws Exception {
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.private.portalAuth.logout\",\"5\",\"[]\")");
        // A single settle is done before expecting the error answer already recorded.
        Launcher.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains("js: handlePromiseResult(\"5\", \"\", generateError(\"Has no uid to logout\"))"));
    }
}
