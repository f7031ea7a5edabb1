/*
 * Holds the singleton event link_auth.on_get_qr_link_error, a direct child of the LINK_AUTH root,
 * named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class LinkAuthOnGetQrLinkError extends ReportEvent {
    public static final LinkAuthOnGetQrLinkError INSTANCE = new LinkAuthOnGetQrLinkError(ReportEventKind.LINK_AUTH, "on_get_qr_link_error");

    public LinkAuthOnGetQrLinkError(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
