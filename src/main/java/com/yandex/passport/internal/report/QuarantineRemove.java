/*
 * Holds the singleton event master_token.quarantine.remove, nested through MasterTokenQuarantine
 * under the MASTER_TOKEN root.
 */
package com.yandex.passport.internal.report;

public final class QuarantineRemove extends ReportEvent {
    public static final QuarantineRemove INSTANCE = new QuarantineRemove(MasterTokenQuarantine.INSTANCE, "remove");

    public QuarantineRemove(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
