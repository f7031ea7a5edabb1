/*
 * Holds the singleton event social.binding.failed, nested through SocialBinding under the SOCIAL
 * root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class BindingFailed extends ReportEvent {
    public static final BindingFailed INSTANCE = new BindingFailed(SocialBinding.INSTANCE, "failed");

    public BindingFailed(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
