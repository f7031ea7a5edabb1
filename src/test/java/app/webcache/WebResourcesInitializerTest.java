package app.webcache;

import android.app.Activity;

import com.yandex.go.ui.PlatformActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.base.BaseApplication;
import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The offline web resource cache the main screen starts, against the stand-in host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class WebResourcesInitializerTest {
    @Test
    public void theAppsCacheTakesTheRemoteVersionOfTheWebApp() throws Exception {
        try (StubServer server = new StubServer()) {
            System.setProperty("webapp.manifest_url", server.url("/webapp/manifest.json"));
            try {
                Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
                Launcher.settle();
                WebAuthResult cache = (WebAuthResult) ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getWebResourcesInitializer().getValue();
                // The screen's start began the update; it ends with the remote manifest taken.
                for (int i = 0; i < 200 && (cache.getCookieJar().getManifest() == null || !new File(activity.getFilesDir(), "webcache/main.css").exists()); i++) {
                    Thread.sleep(50);
                }

                File dir = new File(activity.getFilesDir(), "webcache");
                assertEquals("2", cache.getCookieJar().getManifest().getVersion());
                assertTrue(new File(dir, "app.js").exists());
                assertTrue(new File(dir, "main.css").exists());
                // The bundled manifest's old.css, copied from the assets first, is not in the new version.
                assertFalse(new File(dir, "old.css").exists());
                // The requests carry the app's user agent (its name and version, the Android release and model).
                assertTrue(server.webApp.userAgents.toString(), server.webApp.userAgents.get(0).matches("[^/ ]+/.+ \\(Android .+; .+\\)"));
            } finally {
                System.clearProperty("webapp.manifest_url");
            }
        }
    }
}
