/*
 * Holds the singleton event safe_bouncer.activity, parent of ActivityBind, ActivityOnCreate,
 * ActivityOnDestroy and ActivityRecreate.
 */
package com.yandex.passport.internal.report;

public final class SafeBouncerActivity extends ReportEvent {
    public static final SafeBouncerActivity INSTANCE = new SafeBouncerActivity(ReportEventKind.SAFE_BOUNCER, "activity");

    public SafeBouncerActivity(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
