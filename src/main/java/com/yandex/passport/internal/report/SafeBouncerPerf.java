/*
 * Holds the singleton event safe_bouncer.perf, a direct child of the SAFE_BOUNCER root, named by
 * ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class SafeBouncerPerf extends ReportEvent {
    public static final SafeBouncerPerf INSTANCE = new SafeBouncerPerf(ReportEventKind.SAFE_BOUNCER, "perf");

    public SafeBouncerPerf(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
