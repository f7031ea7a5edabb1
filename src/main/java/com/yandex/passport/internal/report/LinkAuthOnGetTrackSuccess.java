/*
 * Holds the singleton event link_auth.on_get_track_success, a direct child of the LINK_AUTH root,
 * named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class LinkAuthOnGetTrackSuccess extends ReportEvent {
    public static final LinkAuthOnGetTrackSuccess INSTANCE = new LinkAuthOnGetTrackSuccess(ReportEventKind.LINK_AUTH, "on_get_track_success");

    public LinkAuthOnGetTrackSuccess(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
