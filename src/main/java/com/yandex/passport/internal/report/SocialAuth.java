/*
 * Holds the singleton event social.auth, parent of the SocialAuth started, success, native and
 * show_activity events.
 */
package com.yandex.passport.internal.report;

public final class SocialAuth extends ReportEvent {
    public static final SocialAuth INSTANCE = new SocialAuth(ReportEventKind.SOCIAL, "auth");

    public SocialAuth(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
