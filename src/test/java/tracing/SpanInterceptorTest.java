/*
 * Checks that a SpanInterceptor traces both a backend request and a reported event, serving as the
 * payment backend's interceptor and as an EventDispatcher sink. Spans go through an OpenTelemetry
 * tracer to an in-memory Recorder. A system property points the backend at a StubServer, and the
 * test polls until the stub has the unbind_card request's headers. It then matches the traceparent
 * header to the recorded session and request spans and checks both spans' attributes.
 */
package tracing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.LibraryBuildConfig;
import app.payment.BackendWithReporter;
import app.payment.DeferredAction;
import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.NspkBackendHolder;
import app.payment.UnbindCardRequest;
import app.payment3.PaymentServiceFactory;

import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.trace.ReadWriteSpan;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SdkTracerProvider;
import io.opentelemetry.sdk.trace.SpanProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import library.AdditionalParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payment.ByPassword;
import payment.ConsoleLoggingMode;
import payment.Environment;
import settings.ConfigHolder;
import spans.Tracer;
import stub.server.StubServer;

/**
 * The payment SDK's tracing. Nothing in the tree creates a SpanInterceptor: the
 * test plays the SDK's DI, which hands its "openTelemetryReporter" on as the payment backend's
 * network interceptor (PaymentServiceFactory) and as a sink of the SDK's event dispatcher.
 */
@RunWith(RobolectricTestRunner.class)
public class SpanInterceptorTest {
    /**
     * Keeps every ended span so the test can look spans up by name afterwards; start callbacks are
     * not needed, so isStartRequired returns false.
     */
    static final class Recorder implements SpanProcessor {
        final List<ReadableSpan> ended = new ArrayList<>();

        @Override public void onStart(Context parentContext, ReadWriteSpan span) {}
        @Override public boolean isStartRequired() { return false; }
        /**
         * Synchronized with named, since spans may end on a network thread while the test thread
         * searches the list.
         */
        @Override public synchronized void onEnd(ReadableSpan span) { ended.add(span); }
        @Override public boolean isEndRequired() { return true; }
        @Override public CompletableResultCode shutdown() { return CompletableResultCode.ofSuccess(); }

        synchronized ReadableSpan named(String name) {
            // Returns the first ended span with that name; if none matches, it fails the test and
            // lists every span it recorded.
            return ended.stream().filter(span -> span.getName().equals(name)).findFirst().orElseThrow(() -> new AssertionError(name + " not in " + ended));
        }
    }

    @Test
    public void aPaymentRequestCarriesTheSessionsTraceAndItAndItsEventsGetSpans() throws Exception {
        try (StubServer server = new StubServer()) {
            // Set before the factory builds the backend, so the backend's base URL points at the
            // stub.
            System.setProperty(LibraryBuildConfig.BASE_URL_SETTING, server.url("/payment/"));
            Recorder recorder = new Recorder();
            SdkTracerProvider provider = SdkTracerProvider.builder().addSpanProcessor(recorder).build();
            SpanInterceptor tracing = new SpanInterceptor(new Tracer(provider.get("payment-sdk")),
                    new ConfigHolder(Map.of("environment", "production")), RuntimeEnvironment.getApplication());
            EventDispatcher events = new EventDispatcher(List.of(tracing), new AdditionalParams());
            NspkBackendHolder holder = (NspkBackendHolder) new PaymentServiceFactory(new PerformerErrorMapper(),
                    () -> new ByPassword("service-token"), () -> new LibraryBuildConfig(Environment.PRODUCTION),
                    () -> ConsoleLoggingMode.AUTOMATIC, () -> tracing, 0).get();

            // The SDK reports each API call, then sends its request.
            events.report(EventFactory.withStringParam("method", "unbind_card", "api_method_call"));
            new DeferredAction(new BackendWithReporter(holder.backend, events), 9, new UnbindCardRequest(null, "card-x1234")).invoke();
            // Up to 250 rounds of 20 ms, about five seconds; each round idles the main looper so
            // queued main-thread work can run before the stub is checked again.
            for (int i = 0; i < 250 && !server.payment.headers.containsKey("unbind_card"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            String traceparent = server.payment.headers.get("unbind_card").getFirst("traceparent");
            // A traceparent holds four dash-separated fields: version, trace id, parent span id
            // and flags, where 01 marks the trace as sampled.
            String[] parts = traceparent.split("-");
            assertEquals(traceparent, 4, parts.length);
            assertEquals("00", parts[0]);
            // The request's trace id must be the NewSession span's, so the request joins the
            // session's trace instead of starting its own.
            assertEquals("the session's root span's trace", recorder.named("NewSession").getSpanContext().getTraceId(), parts[1]);
            ReadableSpan request = recorder.named("unbind_card");
            assertEquals("the request's own span", request.getSpanContext().getSpanId(), parts[2]);
            assertEquals("01", parts[3]);
            assertEquals("production", request.getAttribute(AttributeKey.stringKey("environment")));
            // The event's parameters go on its span as text.
            ReadableSpan event = recorder.named("api_method_call");
            // Each event parameter lands on its span as a string attribute, so the version comes
            // back as the text "1"; the environment comes from the ConfigHolder map built above.
            assertEquals("unbind_card", event.getAttribute(AttributeKey.stringKey("method")));
            assertEquals("1", event.getAttribute(AttributeKey.stringKey("version")));
            assertEquals("production", event.getAttribute(AttributeKey.stringKey("environment")));
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), event.getAttribute(AttributeKey.stringKey("payment_src")));
            assertEquals("6.8.1", event.getAttribute(AttributeKey.stringKey("sdk_version")));
        }
    }
}
