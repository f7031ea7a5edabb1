/*
 * Holds the singleton event social.binding.success, nested through SocialBinding under the SOCIAL
 * root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class BindingSuccess extends ReportEvent {
    public static final BindingSuccess INSTANCE = new BindingSuccess(SocialBinding.INSTANCE, "success");

    public BindingSuccess(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
