/*
 * Holds the singleton event social.binding, the parent of every Binding event, e.g.
 * social.binding.started.
 */
package com.yandex.passport.internal.report;

public final class SocialBinding extends ReportEvent {
    public static final SocialBinding INSTANCE = new SocialBinding(ReportEventKind.SOCIAL, "binding");

    public SocialBinding(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
