/*
 * Holds the singleton event social.auth.started, nested through SocialAuth under the SOCIAL root,
 * named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class SocialAuthStarted extends ReportEvent {
    public static final SocialAuthStarted INSTANCE = new SocialAuthStarted(SocialAuth.INSTANCE, "started");

    public SocialAuthStarted(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
