package com.yandex.passport.internal.report;

/** The cached badges are missing or older than a day. */
public final class CacheEvent extends ReportEvent {
    /**
     * Shared instance, reported under the dotted name "badges.cache_outdated".
     */
    public static final CacheEvent INSTANCE = new CacheEvent(ReportEventKind.BADGES, "cache_outdated");

    public CacheEvent(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
