/*
 * Defines one shared report event, "failed", under the credential-manager event kind; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class FailedResult extends ReportEvent {
    public static final FailedResult INSTANCE = new FailedResult(ReportEventKind.CREDENTIAL_MANAGER, "failed");

    public FailedResult(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
