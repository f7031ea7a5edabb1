/*
 * Defines one shared report event, "notification_create", under the push-subscription event kind;
 * the constructor forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class EntityMethodL extends ReportEvent {
    public static final EntityMethodL INSTANCE = new EntityMethodL(ReportEventKind.PUSH_SUBSCRIPTION, "notification_create");

    public EntityMethodL(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
