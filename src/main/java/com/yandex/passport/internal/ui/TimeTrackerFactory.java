/*
 * A Dagger factory whose get reads the module's timeTracker field on every call, returning
 * whatever the module holds at that moment.
 */
package com.yandex.passport.internal.ui;

import com.yandex.passport.internal.ui.bouncer.TimeTrackerModule;

import dagger.internal.Factory;

/**
 * Provides the time tracker the module holds (kind 1).
 */
public final class TimeTrackerFactory implements Factory {
    public final int kind;
    public final TimeTrackerModule module;

    public TimeTrackerFactory(int kind, TimeTrackerModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return this.module.timeTracker;
    }
}
