/*
 * Defines one shared report event, "more_than_one", whose parent is the FailResult event rather
 * than an event kind.
 */
package com.yandex.passport.internal.report;

public final class AuthorizationUrlParams extends ReportEvent {
    public static final AuthorizationUrlParams INSTANCE = new AuthorizationUrlParams(FailResult.INSTANCE, "more_than_one");

    public AuthorizationUrlParams(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
