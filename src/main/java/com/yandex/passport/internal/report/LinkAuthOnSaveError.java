/*
 * Holds the singleton event link_auth.on_save_error, a direct child of the LINK_AUTH root, named
 * by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class LinkAuthOnSaveError extends ReportEvent {
    public static final LinkAuthOnSaveError INSTANCE = new LinkAuthOnSaveError(ReportEventKind.LINK_AUTH, "on_save_error");

    public LinkAuthOnSaveError(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
