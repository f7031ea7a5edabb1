/*
 * Holds the singleton event badges.load_config_success, a direct child of the BADGES root, named
 * by ReportEvent.toString joining both with a dot.
 */
package com.yandex.passport.internal.report;

public final class BadgesLoadConfigSuccess extends ReportEvent {
    public static final BadgesLoadConfigSuccess INSTANCE = new BadgesLoadConfigSuccess(ReportEventKind.BADGES, "load_config_success");

    public BadgesLoadConfigSuccess(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
