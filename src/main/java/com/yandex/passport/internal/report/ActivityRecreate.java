/*
 * Holds the singleton event safe_bouncer.activity.recreate, nested two levels down through
 * SafeBouncerActivity under the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class ActivityRecreate extends ReportEvent {
    public static final ActivityRecreate INSTANCE = new ActivityRecreate(SafeBouncerActivity.INSTANCE, "recreate");

    public ActivityRecreate(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
