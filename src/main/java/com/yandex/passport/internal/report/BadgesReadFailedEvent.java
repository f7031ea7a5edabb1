package com.yandex.passport.internal.report;

/** The cached badges file could not be read. */
public final class BadgesReadFailedEvent extends ReportEvent {
    /**
     * Shared instance, reported under the dotted name "badges.read_failed".
     */
    public static final BadgesReadFailedEvent INSTANCE = new BadgesReadFailedEvent(ReportEventKind.BADGES, "read_failed");

    public BadgesReadFailedEvent(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
