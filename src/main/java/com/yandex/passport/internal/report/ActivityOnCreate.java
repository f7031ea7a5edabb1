/*
 * Holds the singleton event safe_bouncer.activity.on_create, nested two levels down through
 * SafeBouncerActivity under the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class ActivityOnCreate extends ReportEvent {
    public static final ActivityOnCreate INSTANCE = new ActivityOnCreate(SafeBouncerActivity.INSTANCE, "on_create");

    public ActivityOnCreate(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
