/*
 * Dagger factory that hands out one field of a shared BouncerDependencies. The field is chosen by
 * a fixed index given at construction. Each get call reads that field and passes it to D5.a_2.m
 * before returning it.
 */
package com.yandex.passport.internal.ui.bouncer;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.TimeTracker;

public final class DependencyProvider implements dagger.internal.Factory {
    public final int index;
    public final BouncerDependencies dependencies;

    public DependencyProvider(BouncerDependencies bouncerDependencies, int i) {
        this.index = i;
        this.dependencies = bouncerDependencies;
    }

    @Override
    public final Object get() {
        // Indexes 0, 1 and 2 all return the activity, 3 the login properties and 4 the progress
        // properties, and any other value, negative ones included, returns the time tracker. A new
        // dependency therefore needs its own case before default, or it silently receives the time
        // tracker.
        switch (this.index) {
            case 0: {
                BouncerActivity activity = this.dependencies.activity;
                D5.a_2.m(activity);
                return activity;
            }
            case 1: {
                BouncerActivity activity = this.dependencies.activity;
                D5.a_2.m(activity);
                return activity;
            }
            case 2: {
                BouncerActivity activity = this.dependencies.activity;
                D5.a_2.m(activity);
                return activity;
            }
            case 3: {
                LoginProperties loginProperties = this.dependencies.loginProperties;
                D5.a_2.m(loginProperties);
                return loginProperties;
            }
            case 4: {
                ProgressProperties progressProperties = this.dependencies.progressProperties;
                D5.a_2.m(progressProperties);
                return progressProperties;
            }
            default: {
                TimeTracker timeTracker = this.dependencies.timeTracker;
                D5.a_2.m(timeTracker);
                return timeTracker;
            }
        }
    }
}
