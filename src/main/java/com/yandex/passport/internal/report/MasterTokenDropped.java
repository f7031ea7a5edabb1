/*
 * Holds the singleton event master_token.token_dropped, a direct child of the MASTER_TOKEN root,
 * named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class MasterTokenDropped extends ReportEvent {
    public static final MasterTokenDropped INSTANCE = new MasterTokenDropped(ReportEventKind.MASTER_TOKEN, "token_dropped");

    public MasterTokenDropped(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
