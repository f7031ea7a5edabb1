package web.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.cookies.CookieJar;
import app.webcache.WebAuthResult;

import java.io.File;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import metrica.MetricaDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebResourcesCacheTest {
   private static final MetricaDelegate LOG = new MetricaDelegate() {
      public void report(String eventName) {}
      public void reportEvent(String eventName, Map<String, ?> params) {}
      public void reportError(String message, Throwable throwable) {}
      public void reportError(String tag, String message, Throwable throwable) {}
      public void logError(String tag, String message, Throwable throwable) {}
   };

   /** The parts wired as the app's DI root wires them, updating from the stand-in web app host. */
   private static WebAuthResult cache(String manifestUrl) {
      WebResourcesStorage storage = new WebResourcesStorage(RuntimeEnvironment.getApplication(), LOG);
      CookieJar cookieJar = new CookieJar(storage);
      WebResourcesCacheRepository repository = new WebResourcesCacheRepository("rider-test-agent", LOG);
      return new WebAuthResult(manifestUrl, cookieJar, new RequestBuilder(storage, cookieJar, repository, LOG), storage);
   }

   private static void await(Job job) throws InterruptedException {
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.join(continuation));
   }

   @Test
   public void initializeReplacesTheBundledResourcesWithTheRemoteVersion() throws Exception {
      try (StubServer server = new StubServer()) {
         WebAuthResult cache = cache(server.url("/webapp/manifest.json"));
         await(cache.initialize());

         File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "webcache");
         assertEquals("2", cache.getCookieJar().getManifest().getVersion());
         assertTrue(new File(dir, "manifest.json").exists());
         assertTrue(new File(dir, "app.js").exists());
         assertTrue(new File(dir, "main.css").exists());
         // The bundled manifest's old.css, copied from the assets first, is not in the new version.
         assertFalse(new File(dir, "old.css").exists());
         // The repository's header interceptor sends the user agent it was built with.
         assertEquals("rider-test-agent", server.webApp.userAgents.get(0));
      }
   }

   @Test
   public void aStoredManifestOfTheSameVersionFetchesNoResources() throws Exception {
      try (StubServer server = new StubServer()) {
         await(cache(server.url("/webapp/manifest.json")).initialize());
         int requests = server.webApp.userAgents.size();

         await(cache(server.url("/webapp/manifest.json")).initialize());
         assertEquals(requests + 1, server.webApp.userAgents.size());
      }
   }
}
