/*
 * Holds the singleton event social.binding.activity_result, nested through SocialBinding under the
 * SOCIAL root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class BindingActivityResult extends ReportEvent {
    public static final BindingActivityResult INSTANCE = new BindingActivityResult(SocialBinding.INSTANCE, "activity_result");

    public BindingActivityResult(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
