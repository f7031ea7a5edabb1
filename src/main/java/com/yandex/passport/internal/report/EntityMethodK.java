/*
 * Defines one shared report event, "get_token_error", under the push-subscription event kind; the
 * constructor forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class EntityMethodK extends ReportEvent {
    public static final EntityMethodK INSTANCE = new EntityMethodK(ReportEventKind.PUSH_SUBSCRIPTION, "get_token_error");

    public EntityMethodK(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
