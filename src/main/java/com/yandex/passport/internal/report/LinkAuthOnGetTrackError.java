/*
 * Holds the singleton event link_auth.on_get_track_error, a direct child of the LINK_AUTH root,
 * named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class LinkAuthOnGetTrackError extends ReportEvent {
    public static final LinkAuthOnGetTrackError INSTANCE = new LinkAuthOnGetTrackError(ReportEventKind.LINK_AUTH, "on_get_track_error");

    public LinkAuthOnGetTrackError(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
