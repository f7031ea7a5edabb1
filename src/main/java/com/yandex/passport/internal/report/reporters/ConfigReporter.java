package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

/**
 * Reports the SDK's configuration as the host set it.
 */
public final class ConfigReporter extends BaseReporter {
    public ConfigReporter(EventReporter eventReporter) {
        super(eventReporter);
    }
}
