/*
 * Holds the singleton event master_token.quarantine, parent of QuarantineAdd and the other
 * quarantine events, e.g. master_token.quarantine.add.
 */
package com.yandex.passport.internal.report;

public final class MasterTokenQuarantine extends ReportEvent {
    public static final MasterTokenQuarantine INSTANCE = new MasterTokenQuarantine(ReportEventKind.MASTER_TOKEN, "quarantine");

    public MasterTokenQuarantine(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
