/*
 * Holds the singleton event stash.size_changed, a direct child of the STASH root, named by
 * ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class StashSizeChanged extends ReportEvent {
    public static final StashSizeChanged INSTANCE = new StashSizeChanged(ReportEventKind.STASH, "size_changed");

    public StashSizeChanged(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
