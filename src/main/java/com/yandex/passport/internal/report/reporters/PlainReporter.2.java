package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

/**
 * Keeps the base gate, so it is always enabled on its own side.
 */
public final class PlainReporter extends BaseReporter {
    public PlainReporter(final EventReporter eventReporter) {
        super(eventReporter);
    }
}
