/*
 * Holds the singleton event stash.updated, a direct child of the STASH root, named by
 * ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class StashUpdated extends ReportEvent {
    public static final StashUpdated INSTANCE = new StashUpdated(ReportEventKind.STASH, "updated");

    public StashUpdated(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
