/*
 * Holds the singleton event get_authorization_url.started, a direct child of the
 * GET_AUTHORIZATION_URL root, named by joining both with a dot.
 */
package com.yandex.passport.internal.report;

public final class GetAuthorizationUrlStarted extends ReportEvent {
    public static final GetAuthorizationUrlStarted INSTANCE = new GetAuthorizationUrlStarted(ReportEventKind.GET_AUTHORIZATION_URL, "started");

    public GetAuthorizationUrlStarted(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
