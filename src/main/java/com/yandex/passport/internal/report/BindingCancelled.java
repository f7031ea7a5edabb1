/*
 * Holds the singleton event social.binding.cancelled, nested through SocialBinding under the
 * SOCIAL root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class BindingCancelled extends ReportEvent {
    public static final BindingCancelled INSTANCE = new BindingCancelled(SocialBinding.INSTANCE, "cancelled");

    public BindingCancelled(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
