/*
 * Defines one shared report event, "permission_check", under the push-subscription event kind; the
 * constructor forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class PermissionCheck extends ReportEvent {
    public static final PermissionCheck INSTANCE = new PermissionCheck(ReportEventKind.PUSH_SUBSCRIPTION, "permission_check");

    public PermissionCheck(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
