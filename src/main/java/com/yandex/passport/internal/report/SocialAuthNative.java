/*
 * Holds the singleton event social.auth.native, nested through SocialAuth under the SOCIAL root.
 */
package com.yandex.passport.internal.report;

public final class SocialAuthNative extends ReportEvent {
    public static final SocialAuthNative INSTANCE = new SocialAuthNative(SocialAuth.INSTANCE, "native");

    public SocialAuthNative(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
