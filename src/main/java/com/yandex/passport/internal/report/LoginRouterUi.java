/*
 * Defines one shared report event, "success", whose parent is the ByMasterToken event; the
 * constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class LoginRouterUi extends ReportEvent {
    public static final LoginRouterUi INSTANCE = new LoginRouterUi(ByMasterToken.INSTANCE, "success");

    public LoginRouterUi(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
