package xplat;

import app.events.AnalyticsEvent;

import events.EventSink;

import io.appmetrica.analytics.AppMetrica;

/** The payment SDK's analytics sink that hands each event to AppMetrica under its name. */
public final class XplatEventReporter implements EventSink {
    @Override
    public void report(AnalyticsEvent event) {
        AppMetrica.reportEvent(event.name, event.params);
    }
}
