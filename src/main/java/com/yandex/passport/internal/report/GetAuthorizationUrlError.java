/*
 * Holds the singleton event get_authorization_url.error, a direct child of the
 * GET_AUTHORIZATION_URL root, named by joining both with a dot.
 */
package com.yandex.passport.internal.report;

public final class GetAuthorizationUrlError extends ReportEvent {
    public static final GetAuthorizationUrlError INSTANCE = new GetAuthorizationUrlError(ReportEventKind.GET_AUTHORIZATION_URL, "error");

    public GetAuthorizationUrlError(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
