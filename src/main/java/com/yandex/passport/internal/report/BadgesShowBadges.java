/*
 * Holds the singleton event badges.show_badges, a direct child of the BADGES root, named by
 * ReportEvent.toString joining both with a dot.
 */
package com.yandex.passport.internal.report;

public final class BadgesShowBadges extends ReportEvent {
    public static final BadgesShowBadges INSTANCE = new BadgesShowBadges(ReportEventKind.BADGES, "show_badges");

    public BadgesShowBadges(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
