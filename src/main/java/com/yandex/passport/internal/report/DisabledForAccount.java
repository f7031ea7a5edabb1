/*
 * Defines one shared report event, "disabled_for_account", whose parent is the FailResult event;
 * the constructor forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class DisabledForAccount extends ReportEvent {
    public static final DisabledForAccount INSTANCE = new DisabledForAccount(FailResult.INSTANCE, "disabled_for_account");

    public DisabledForAccount(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
