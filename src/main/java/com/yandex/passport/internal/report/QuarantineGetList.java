/*
 * Holds the singleton event master_token.quarantine.get_list, nested through MasterTokenQuarantine
 * under the MASTER_TOKEN root.
 */
package com.yandex.passport.internal.report;

public final class QuarantineGetList extends ReportEvent {
    public static final QuarantineGetList INSTANCE = new QuarantineGetList(MasterTokenQuarantine.INSTANCE, "get_list");

    public QuarantineGetList(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
