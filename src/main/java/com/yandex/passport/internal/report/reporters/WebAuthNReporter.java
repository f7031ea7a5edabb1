package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

/**
 * Reports the sign-ins with a passkey (WebAuthn).
 */
public final class WebAuthNReporter extends BaseReporter {
    public WebAuthNReporter(EventReporter eventReporter) {
        super(eventReporter);
    }
}
