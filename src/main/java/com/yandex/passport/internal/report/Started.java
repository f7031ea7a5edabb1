/*
 * Defines one shared report event, "started", whose parent is the ByPassword event; the
 * constructor forwards both.
 */
package com.yandex.passport.internal.report;

public final class Started extends ReportEvent {
    public static final Started INSTANCE = new Started(ByPassword.INSTANCE, "started");

    public Started(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
