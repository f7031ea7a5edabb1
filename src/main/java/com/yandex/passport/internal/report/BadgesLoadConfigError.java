/*
 * Holds the singleton event badges.load_config_error, a direct child of the BADGES root, named by
 * ReportEvent.toString joining both with a dot.
 */
package com.yandex.passport.internal.report;

public final class BadgesLoadConfigError extends ReportEvent {
    public static final BadgesLoadConfigError INSTANCE = new BadgesLoadConfigError(ReportEventKind.BADGES, "load_config_error");

    public BadgesLoadConfigError(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
