/*
 * Holds what the bouncer graph takes from its host (the activity, time tracker, login properties
 * and progress properties), which DependencyProvider hands out by index; RendererProvider index 0
 * also takes an instance of it as its source.
 */
package com.yandex.passport.internal.ui.bouncer;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.TimeTracker;

public final class BouncerDependencies {
    public final BouncerActivity activity;
    public final TimeTracker timeTracker;
    public final LoginProperties loginProperties;
    public final ProgressProperties progressProperties;

    /**
     * The fields keep the very references passed in, so every provider built on this holder hands
     * out the same activity and properties objects.
     */
    public BouncerDependencies(BouncerActivity bouncerActivity, TimeTracker timeTracker, LoginProperties loginProperties, PassportProperties passportProperties, ProgressProperties progressProperties) {
        D5.a_2.n(bouncerActivity, "bouncerActivity");
        D5.a_2.n(timeTracker, "timeTracker");
        D5.a_2.n(passportProperties, "passportProperties");
        D5.a_2.n(progressProperties, "progressProperties");
        this.activity = bouncerActivity;
        this.timeTracker = timeTracker;
        this.loginProperties = loginProperties;
        this.progressProperties = progressProperties;
    }
}
