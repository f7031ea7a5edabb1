package app.jsbridge2;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.yandex.go.ui.PlatformActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import launcher.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The page's getPushToken: the start sets Firebase up through its init provider
 * and the project values in the resources, and the token is asked of that Firebase app. The
 * placeholder API key is refused by Firebase's own check, so the page gets that error and no
 * server is asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class GetPushTokenTaskTest {
    @Test
    public void thePushTokenIsAskedOfTheFirebaseAppTheStartSetUp() throws Exception {
        // The host's step at the start (Launcher.startProviders) for Firebase's provider.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.eldeno.rider.firebaseinitprovider");
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        assertEquals("1:000000000000:android:0000000000000000", FirebaseApp.getInstance().getOptions().getApplicationId());

        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.getPushToken\",\"5\",\"[]\")");
        for (int i = 0; i < 50 && Launcher.RecordingWebView.sent.isEmpty(); i++) Launcher.settle();
        assertEquals(Launcher.RecordingWebView.sent.toString(), 1, Launcher.RecordingWebView.sent.size());
        String reply = Launcher.RecordingWebView.sent.get(0);
        assertTrue(reply, reply.startsWith("js: handlePromiseResult(\"5\", \"\", generateError(\"java.lang.IllegalArgumentException: Please set a valid API key."));
    }
}
