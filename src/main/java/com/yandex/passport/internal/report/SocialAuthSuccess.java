/*
 * Holds the singleton event social.auth.success, nested through SocialAuth under the SOCIAL root,
 * named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class SocialAuthSuccess extends ReportEvent {
    public static final SocialAuthSuccess INSTANCE = new SocialAuthSuccess(SocialAuth.INSTANCE, "success");

    public SocialAuthSuccess(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
