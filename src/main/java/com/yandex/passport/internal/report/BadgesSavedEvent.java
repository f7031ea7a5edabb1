package com.yandex.passport.internal.report;

/** The badges answer was saved to the cache file. */
public final class BadgesSavedEvent extends ReportEvent {
    /**
     * Shared instance, reported under the dotted name "badges.saved".
     */
    public static final BadgesSavedEvent INSTANCE = new BadgesSavedEvent(ReportEventKind.BADGES, "saved");

    public BadgesSavedEvent(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
