package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

/** Reports what the SDK finds at its start (the accounts, the push channels ...): the init reporter. */
public abstract class DeviceInfoReporter extends BaseReporter {
    public DeviceInfoReporter(EventReporter eventReporter) {
        super(eventReporter);
    }
}
