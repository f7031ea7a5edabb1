/*
 * Holds the singleton event master_token.quarantine.add, nested through MasterTokenQuarantine
 * under the MASTER_TOKEN root.
 */
package com.yandex.passport.internal.report;

public final class QuarantineAdd extends ReportEvent {
    public static final QuarantineAdd INSTANCE = new QuarantineAdd(MasterTokenQuarantine.INSTANCE, "add");

    public QuarantineAdd(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
