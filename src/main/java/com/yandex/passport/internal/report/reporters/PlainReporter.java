/*
 * Reporter with no feature gate of its own: it overrides nothing and only hands its EventReporter
 * to BaseReporter.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

public final class PlainReporter extends BaseReporter {
    public PlainReporter(EventReporter eventReporter) {
        super(eventReporter);
    }
}
