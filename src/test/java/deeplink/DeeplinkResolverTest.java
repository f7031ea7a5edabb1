/*
 * Tests that DeeplinkResolver turns a URI into a UriDeeplink only when its scheme is in the
 * allowed list, giving the shared UnsupportedDeeplink otherwise, and that DeeplinkTracker reports
 * every resolution as an event whose parameters the test's MetricaDelegate records.
 */
package deeplink;

import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import metrica.MetricaDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeeplinkResolverTest {
    final List<Map<String, Object>> reported = new ArrayList<>();

    /**
     * Only reportEvent keeps anything: the parameters of each call are added to reported in call
     * order.
     */
    final MetricaDelegate metrica = new MetricaDelegate() {
        @Override public void report(String eventName) { }
        @Override public void reportEvent(String eventName, Map<String, ?> params) { reported.add((Map<String, Object>) params); }
        @Override public void reportError(String message, Throwable throwable) { }
        @Override public void reportError(String tag, String message, Throwable throwable) { }
        @Override public void logError(String tag, String message, Throwable throwable) { }
    };

    @Test
    public void onlyAllowedSchemesResolveAndEveryLinkIsReported() {
        DeeplinkResolver resolver = new DeeplinkResolver(Arrays.asList("eldeno", "https"), new DeeplinkTracker(metrica));
        Uri link = Uri.parse("eldeno://route?adCampaignId=42");

        assertEquals(link, ((UriDeeplink) resolver.resolve(link)).uri);
        // The intent scheme is not in the list, so the result is the single
        // UnsupportedDeeplink.instance, compared by identity.
        assertSame(UnsupportedDeeplink.instance, resolver.resolve(Uri.parse("intent://evil")));
        // Each resolve call reports one event, the supported one first and then the unsupported
        // one.
        assertEquals(2, reported.size());
        assertEquals("supported", reported.get(0).get("resolution"));
        assertEquals("unsupported", reported.get(1).get("resolution"));
    }
}
