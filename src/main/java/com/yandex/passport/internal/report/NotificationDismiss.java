/*
 * Defines one shared report event, "notification_dismiss", under the push-subscription event kind;
 * the constructor forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class NotificationDismiss extends ReportEvent {
    public static final NotificationDismiss INSTANCE = new NotificationDismiss(ReportEventKind.PUSH_SUBSCRIPTION, "notification_dismiss");

    public NotificationDismiss(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
