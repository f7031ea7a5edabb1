package xplat;

import app.events.AnalyticsEvent;

import events.EventSink;

import analytics.MetricaSdk;

/**
 * The payment SDK's analytics sink that hands each event to AppMetrica under its name, through the
 * app's metrics SDK (which holds it until AppMetrica is activated).
 */
public final class XplatEventReporter implements EventSink {
    @Override
    public void report(AnalyticsEvent event) {
        MetricaSdk.INSTANCE.reportEvent(event.name, (java.util.Map) app.network.JsonValue.plain(event.params));
    }
}
