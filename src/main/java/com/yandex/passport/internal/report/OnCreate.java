/*
 * Defines one shared report event, "on_create", under the deeplink event kind; the constructor
 * forwards both arguments.
 */
package com.yandex.passport.internal.report;

public final class OnCreate extends ReportEvent {
    public static final OnCreate INSTANCE = new OnCreate(ReportEventKind.DEEPLINK, "on_create");

    public OnCreate(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
