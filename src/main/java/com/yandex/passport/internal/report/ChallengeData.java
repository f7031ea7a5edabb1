package com.yandex.passport.internal.report;

/** The badges answer could not be saved to the cache file. */
public final class ChallengeData extends ReportEvent {
    /**
     * Shared instance, reported under the dotted name "badges.save_failed".
     */
    public static final ChallengeData INSTANCE = new ChallengeData(ReportEventKind.BADGES, "save_failed");

    public ChallengeData(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
