/*
 * Holds the singleton event master_token.token_received_success, a direct child of the
 * MASTER_TOKEN root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class MasterTokenReceivedSuccess extends ReportEvent {
    public static final MasterTokenReceivedSuccess INSTANCE = new MasterTokenReceivedSuccess(ReportEventKind.MASTER_TOKEN, "token_received_success");

    public MasterTokenReceivedSuccess(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
