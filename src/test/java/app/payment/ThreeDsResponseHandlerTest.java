/*
 * Drives ThreeDsResponseHandler.mapResponse with a series of 3-D Secure poll responses. It checks
 * both the RetryAction each call returns and the side effects. Every handler from handler()
 * reports redirects and completion into seen, and event names into events. Both lists belong to
 * the test instance, so each test starts with them empty even when it builds several handlers.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.RetryAction;
import app.network.UriWrapper;
import app.network.ValueOrError;
import events.EventSink;
import java.util.ArrayList;
import java.util.List;
import library.AdditionalParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThreeDsResponseHandlerTest {
    private final List<String> seen = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    /**
     * Wires the handler to a callback and a single event sink that only record what they receive,
     * so the assertions can compare calls and their order as plain strings.
     */
    private ThreeDsResponseHandler handler() {
        List<EventSink> sinks = new ArrayList<>();
        sinks.add(event -> events.add(event.name));
        PaymentCallback callback = new PaymentCallback() {
            @Override
            public void setRedirectUri(UriWrapper uri) {
                seen.add("redirect " + uri.uri);
            }

            @Override
            public void onPaymentFinished() {
                seen.add("finished");
            }
        };
        return new ThreeDsResponseHandler(callback, new EventDispatcher(sinks, new AdditionalParams()));
    }

    @Test
    public void pollsUntilTheRedirectedPaymentFinishes() {
        ThreeDsResponseHandler handler = handler();

        ValueOrError first = handler.mapResponse(new ApiRequestResult("wait_for_notification", null, "https://3ds.test/page", null, null));
        ValueOrError second = handler.mapResponse(new ApiRequestResult("wait_for_notification", "success", "https://3ds.test/page", null, null));
        // A final success status ends polling with done. Only then are onPaymentFinished and the
        // status event expected.
        ValueOrError last = handler.mapResponse(new ApiRequestResult("success", "success", null, null, null));

        assertEquals(RetryAction.retry, first.getValue());
        assertEquals(RetryAction.retry, second.getValue());
        assertEquals(RetryAction.done, last.getValue());
        // the redirect and the end are told once each
        assertEquals(List.of("redirect https://3ds.test/page", "finished"), seen);
        assertEquals(List.of("EVENTUS_3ds_confirmation", "EVENTUS_3ds_status"), events);
    }

    @Test
    public void anUnknownStatusOrABadRedirectFails() {
        ValueOrError unknown = handler().mapResponse(new ApiRequestResult("failed", null, null, null, null));
        // A URL containing a space cannot be parsed, so this waiting response gives an error
        // instead of a retry, and no redirect reaches the callback.
        ValueOrError badUri = handler().mapResponse(new ApiRequestResult("wait_for_notification", null, "http://bad uri", null, null));

        assertTrue(unknown.hasError());
        assertTrue(badUri.hasError());
        assertNull(badUri.result);
        assertTrue(seen.isEmpty());
    }
}
