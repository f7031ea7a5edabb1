/*
 * Carries the view model's TimeTracker into the login model component's graph; the view model
 * argument is only null-checked and never stored.
 */
package com.yandex.passport.internal.ui.bouncer;

import com.yandex.passport.internal.report.TimeTracker;

import app.util.CommonUtilsKt;

public final class TimeTrackerModule {
    public final TimeTracker timeTracker;

    public TimeTrackerModule(final BouncerViewModel twm, final TimeTracker timeTracker) {
        super();
        CommonUtilsKt.checkParameterNotNull(twm, "twm");
        this.timeTracker = timeTracker;
    }
}
