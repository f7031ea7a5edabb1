/*
 * Defines one shared report event, "success", under the credential-manager kind; RequestStage and
 * SaveStage nest under it.
 */
package com.yandex.passport.internal.report;

public final class SuccessOutcome extends ReportEvent {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome(ReportEventKind.CREDENTIAL_MANAGER, "success");

    public SuccessOutcome(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
