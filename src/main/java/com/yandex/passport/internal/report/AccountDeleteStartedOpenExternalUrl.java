/*
 * Holds the singleton event whose reported name, built by ReportEvent.toString, is
 * account_delete_forever.started_open_external_url under the ACCOUNT_DELETE_FOREVER root.
 */
package com.yandex.passport.internal.report;

public final class AccountDeleteStartedOpenExternalUrl extends ReportEvent {
    public static final AccountDeleteStartedOpenExternalUrl INSTANCE = new AccountDeleteStartedOpenExternalUrl(ReportEventKind.ACCOUNT_DELETE_FOREVER, "started_open_external_url");

    public AccountDeleteStartedOpenExternalUrl(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
