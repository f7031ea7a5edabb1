/*
 * Holds the singleton event whose reported name, built by ReportEvent.toString, is
 * account_delete_forever.success_open_external_url under the ACCOUNT_DELETE_FOREVER root.
 */
package com.yandex.passport.internal.report;

public final class AccountDeleteSuccessOpenExternalUrl extends ReportEvent {
    public static final AccountDeleteSuccessOpenExternalUrl INSTANCE = new AccountDeleteSuccessOpenExternalUrl(ReportEventKind.ACCOUNT_DELETE_FOREVER, "success_open_external_url");

    public AccountDeleteSuccessOpenExternalUrl(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
