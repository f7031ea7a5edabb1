/*
 * Holds the singleton event social.auth.show_activity, nested through SocialAuth under the SOCIAL
 * root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class SocialAuthShowActivity extends ReportEvent {
    public static final SocialAuthShowActivity INSTANCE = new SocialAuthShowActivity(SocialAuth.INSTANCE, "show_activity");

    public SocialAuthShowActivity(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
