/*
 * Holds the singleton event safe_bouncer.activity.bind, nested two levels down through
 * SafeBouncerActivity under the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class ActivityBind extends ReportEvent {
    public static final ActivityBind INSTANCE = new ActivityBind(SafeBouncerActivity.INSTANCE, "bind");

    public ActivityBind(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
