package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

/**
 * Reports the links the SDK handles (deep links to its screens).
 */
public final class LinkHandlingReporter extends BaseReporter {
    public LinkHandlingReporter(EventReporter eventReporter) {
        super(eventReporter);
    }
}
