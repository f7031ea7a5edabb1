/*
 * Defines one shared report event, "by_master_token", under the authorization kind; LoginRouterUi
 * nests its "success" under it.
 */
package com.yandex.passport.internal.report;

public final class ByMasterToken extends ReportEvent {
    public static final ByMasterToken INSTANCE = new ByMasterToken(ReportEventKind.AUTHORIZATION, "by_master_token");

    public ByMasterToken(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
