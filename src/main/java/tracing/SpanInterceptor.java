/*
 * Turns app events and outgoing requests into tracing spans. The constructor starts and ends a
 * NewSession root span at once, keeping it for its trace id. onEvent fills attributes from the
 * event, then the config values, then the package name and SDK version, and ends a span named
 * after the event. intercept ends a span named for the request path with config attributes and
 * returns a rebuilt request whose traceparent header joins the root trace id with that span's id.
 */
package tracing;

import attributes.SpinnerFactory;

import maps.MapUtils;

import telemetry.KeyFactory;
import telemetry.SpanContextInfo;

import spans.Span;
import spans.Tracer;

import scheduling.Schedulers;

import app.network.EventParams;
import app.network.ExecutorProvider;
import app.network.PromiseScope;
import app.network.Request;
import app.network.RequestImpl;

import kotlin.text.StringsKt;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import settings.ConfigHolder;

import events.EventPayload;

public final class SpanInterceptor implements RequestInterceptor {
    public final ConfigHolder config;
    public final String packageName;
    public final Span rootSpan;
    public final String sdkVersion = "6.8.1";
    public final Tracer tracer;

    public SpanInterceptor(Tracer tracer, ConfigHolder configHolder, Context context) {
        this.tracer = tracer;
        this.config = configHolder;
        // Reported with every event span as the payment_src attribute.
        this.packageName = context.getApplicationInfo().packageName;
        Span span = this.tracer.spanBuilder("NewSession").build();
        span.start();
        span.end();
        this.rootSpan = span;
    }

    @Override // events.EventHandler
    public final void onEvent(EventPayload eventPayload) {
        this.rootSpan.start();
        SpinnerFactory spinnerFactory = new SpinnerFactory();
        Iterator it = eventPayload.attributes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Event values go through toString, so a null value throws here, while config values
            // below are cast to String instead.
            spinnerFactory.put(KeyFactory.create(1, (String) entry.getKey()), entry.getValue().toString());
        }
        Iterator configEntries = MapUtils.copy(this.config.values).entrySet().iterator();
        while (configEntries.hasNext()) {
            Map.Entry configEntry = (Map.Entry) configEntries.next();
            spinnerFactory.put(KeyFactory.create(1, (String) configEntry.getKey()), (String) configEntry.getValue());
        }
        spinnerFactory.put(KeyFactory.create(1, "payment_src"), this.packageName);
        spinnerFactory.put(KeyFactory.create(1, "sdk_version"), this.sdkVersion);
        // Example: EVENTUS_PAY_DONE gives the span name PAY_DONE, while a plain PAY_DONE stays as
        // it is.
        String eventName = eventPayload.name;
        // The part after "EVENTUS_", or the whole name when it has no such part.
        String spanName = StringsKt.substringAfter(eventName, "EVENTUS_", eventName);
        Span span = this.tracer.spanBuilder(spanName).subscribeOn(Schedulers.defaultScheduler()).build();
        span.addAttributes(spinnerFactory.build());
        span.end();
    }

    @Override // app.network.Interceptor
    public final PromiseScope intercept(Request request) {
        SpinnerFactory spinnerFactory = new SpinnerFactory();
        Iterator it = MapUtils.copy(this.config.values).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            spinnerFactory.put(KeyFactory.create(1, (String) entry.getKey()), (String) entry.getValue());
        }
        Span span = this.tracer.spanBuilder(request.getTargetPath()).subscribeOn(Schedulers.defaultScheduler()).build();
        span.start();
        // The trace id comes from the root span, so every intercepted request shares it, and only
        // the span id differs per request.
        String traceId = ((SpanContextInfo) this.rootSpan.getSpanContext()).traceId;
        String spanId = ((SpanContextInfo) span.getSpanContext()).spanId;
        span.addAttributes(spinnerFactory.build());
        span.end();
        int method = request.method();
        String targetPath = request.getTargetPath();
        EventParams params = request.getParams();
        EventParams urlExtra = request.getUrlExtra();
        // Example: trace id T and span id S give the header value 00-T-S-01.
        EventParams headersExtra = request.getHeadersExtra();
        // Trace context header: version, trace id, parent span id, sampled flag.
        headersExtra.set("traceparent", "00-" + traceId + "-" + spanId + "-01");
        // Method, path, params, extras and encoding are carried over, with only the traceparent
        // header added.
        return ExecutorProvider.immediate(new RequestImpl(method, targetPath, params, urlExtra, headersExtra, request.encoding()));
    }
}
