/*
 * Holds the singleton event master_token.token_revoke_failed, a direct child of the MASTER_TOKEN
 * root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class MasterTokenRevokeFailed extends ReportEvent {
    public static final MasterTokenRevokeFailed INSTANCE = new MasterTokenRevokeFailed(ReportEventKind.MASTER_TOKEN, "token_revoke_failed");

    public MasterTokenRevokeFailed(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
