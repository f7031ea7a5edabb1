package com.yandex.passport.internal.analytics;

import io.appmetrica.analytics.IReporterYandex;

import java.util.Map;

/**
 * Sends legacy analytics events to the metrics SDK's reporter.
 */
public final class AnalyticsSender {
    public final IReporterYandex reporter;

    public AnalyticsSender(IReporterYandex reporter) {
        this.reporter = reporter;
    }

    public final void send(AnalyticsEvent event, Map params) {
        this.reporter.reportEvent(event.name, params);
    }
}
