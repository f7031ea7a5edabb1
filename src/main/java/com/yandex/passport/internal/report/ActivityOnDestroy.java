/*
 * Holds the singleton event safe_bouncer.activity.on_destroy, nested two levels down through
 * SafeBouncerActivity under the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class ActivityOnDestroy extends ReportEvent {
    public static final ActivityOnDestroy INSTANCE = new ActivityOnDestroy(SafeBouncerActivity.INSTANCE, "on_destroy");

    public ActivityOnDestroy(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
