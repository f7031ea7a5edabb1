/*
 * Defines one shared report event, "closed", under the deeplink event kind; the constructor
 * forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class Closed extends ReportEvent {
    public static final Closed INSTANCE = new Closed(ReportEventKind.DEEPLINK, "closed");

    public Closed(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
