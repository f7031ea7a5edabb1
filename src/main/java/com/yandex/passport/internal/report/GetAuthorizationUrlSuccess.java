/*
 * Holds the singleton event get_authorization_url.success, a direct child of the
 * GET_AUTHORIZATION_URL root, named by joining both with a dot.
 */
package com.yandex.passport.internal.report;

public final class GetAuthorizationUrlSuccess extends ReportEvent {
    public static final GetAuthorizationUrlSuccess INSTANCE = new GetAuthorizationUrlSuccess(ReportEventKind.GET_AUTHORIZATION_URL, "success");

    public GetAuthorizationUrlSuccess(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
