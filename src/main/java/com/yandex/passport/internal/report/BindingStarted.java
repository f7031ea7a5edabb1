/*
 * Holds the singleton event social.binding.started, nested through SocialBinding under the SOCIAL
 * root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class BindingStarted extends ReportEvent {
    public static final BindingStarted INSTANCE = new BindingStarted(SocialBinding.INSTANCE, "started");

    public BindingStarted(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
