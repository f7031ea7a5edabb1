/*
 * Runs the web resources cache against a local stub server under Robolectric. Each call to cache
 * builds fresh storage, a cookie jar, a repository and a request builder. It then initializes from
 * the manifest URL and blocks until the returned job completes. Both builds in one test use the
 * same Robolectric application for their storage. The server's count of recorded user agents
 * stands for the number of requests it has served.
 */
package web.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.cookies.CookieJar;
import app.webcache.WebAuthResult;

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
   /**
    * Discards every report and error, so the cache runs without a metrics backend.
    */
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
      // runBlocking holds the test thread until the job finishes. From Java, the suspending join
      // is called with the continuation supplied by the block.
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.join(continuation));
   }

   @Test
   public void aStoredManifestOfTheSameVersionFetchesNoResources() throws Exception {
      // Try-with-resources closes the server even when an assertion fails.
      try (StubServer server = new StubServer()) {
         await(cache(server.url("/webapp/manifest.json")).initialize());
         // This count covers the manifest and every resource fetched by the first initialization.
         int requests = server.webApp.userAgents.size();

         await(cache(server.url("/webapp/manifest.json")).initialize());
         // Exactly one more request, the manifest itself, shows that the stored manifest of the
         // same version made the second run fetch no resources.
         assertEquals(requests + 1, server.webApp.userAgents.size());
      }
   }
}
