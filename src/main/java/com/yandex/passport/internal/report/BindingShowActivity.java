/*
 * Holds the singleton event social.binding.show_activity, nested through SocialBinding under the
 * SOCIAL root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class BindingShowActivity extends ReportEvent {
    public static final BindingShowActivity INSTANCE = new BindingShowActivity(SocialBinding.INSTANCE, "show_activity");

    public BindingShowActivity(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
