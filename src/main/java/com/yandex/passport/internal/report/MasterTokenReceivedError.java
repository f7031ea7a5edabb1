/*
 * Holds the singleton event master_token.token_received_error, a direct child of the MASTER_TOKEN
 * root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class MasterTokenReceivedError extends ReportEvent {
    public static final MasterTokenReceivedError INSTANCE = new MasterTokenReceivedError(ReportEventKind.MASTER_TOKEN, "token_received_error");

    public MasterTokenReceivedError(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
