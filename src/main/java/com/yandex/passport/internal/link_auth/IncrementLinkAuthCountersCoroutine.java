/*
 * A two-argument coroutine body that updates two attempt counters in the SharedPreferences held by
 * LinkAuthDependencies. invoke makes a fresh copy through j and runs m with Unit; m reads each
 * window's start time, adds one to that window's count while still inside it, and otherwise
 * restarts the count at 1 and moves the start to now. Nothing in m suspends.
 */
package com.yandex.passport.internal.link_auth;

import D2.h_2;

import kotlin.Unit;

import J9.i_2;

import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.TimeUnit;

// Counts link auth attempts per day and per ten-minute window.
public final class IncrementLinkAuthCountersCoroutine extends i_2 implements Function2 {
    public final LinkAuthDependencies storage;

    public IncrementLinkAuthCountersCoroutine(LinkAuthDependencies linkAuthDependencies, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.storage = linkAuthDependencies;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IncrementLinkAuthCountersCoroutine incrementLinkAuthCountersCoroutine = (IncrementLinkAuthCountersCoroutine) j((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        incrementLinkAuthCountersCoroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new IncrementLinkAuthCountersCoroutine(this.storage, continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.e0(obj);
        LinkAuthDependencies linkAuthDependencies = this.storage;
        SharedPreferences sharedPreferences = linkAuthDependencies.preferences;
        // A missing key reads as 0, so the first call is far outside the day and takes the reset
        // branch; the day runs from its recorded start, so with the start at T a call at T plus 23
        // hours adds one, while a call at T plus 25 hours sets the count to 1 and the start to
        // now.
        long j = sharedPreferences.getLong("link_auth_last_update", 0);
        linkAuthDependencies.clock.getClass();
        if (System.currentTimeMillis() - j < TimeUnit.DAYS.toMillis(1)) {
            sharedPreferences.edit().putInt("link_auth_current_count", sharedPreferences.getInt("link_auth_current_count", 0) + 1).commit();
        } else {
            sharedPreferences.edit().putInt("link_auth_current_count", 1).commit();
            sharedPreferences.edit().putLong("link_auth_last_update", System.currentTimeMillis()).commit();
        }
        long j2 = sharedPreferences.getLong("link_auth_one_time_last_update", 0);
        linkAuthDependencies.clock.getClass();
        // Same scheme over ten minutes; the comparison is strict, so a call exactly ten minutes
        // after the start resets the count.
        if (System.currentTimeMillis() - j2 < TimeUnit.MINUTES.toMillis(10)) {
            sharedPreferences.edit().putInt("link_auth_one_time_count", sharedPreferences.getInt("link_auth_one_time_count", 0) + 1).commit();
        } else {
            sharedPreferences.edit().putLong("link_auth_one_time_last_update", System.currentTimeMillis()).commit();
            sharedPreferences.edit().putInt("link_auth_one_time_count", 1).commit();
        }
        return Unit.INSTANCE;
    }
}
