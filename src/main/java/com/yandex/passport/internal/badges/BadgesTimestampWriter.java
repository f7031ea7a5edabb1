/*
 * Saves badge content and marks the cache fresh, as a coroutine body that invoke runs at once,
 * returning Unit whatever happens. The data string given at construction goes with the cache file
 * to a call, then the current time is stored under "last_update", which BadgesCacheValidator
 * checks against a one-day window.
 */
package com.yandex.passport.internal.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import app.coroutines.internal.ArityContinuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.ErrorStackTrace;
import com.yandex.passport.internal.report.ChallengeData;
import com.yandex.passport.internal.report.BadgesSavedEvent;
import com.yandex.passport.internal.report.reporters.BaseReporter;

public final class BadgesTimestampWriter extends ArityContinuation implements Function2<Object, Object, Object> {
    public final BadgesStorage storage;
    public final String data;

    public BadgesTimestampWriter(BadgesStorage storage, String data, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
        this.data = data;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        BadgesTimestampWriter writer = (BadgesTimestampWriter) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy keeps the same storage and data; the scope argument is not used.
        return new BadgesTimestampWriter(storage, data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BadgesStorage storage = this.storage;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            com.bumptech.glide.c_2.t0(storage.cacheFile, data);
            // The timestamp is stored only after the call on cacheFile returns; if that call
            // throws, "last_update" keeps its previous value and no BadgesSavedEvent is sent.
            SharedPreferences.Editor editor = storage.preferences.edit();
            ((com.yandex.passport.common.Clock) storage.timeProvider).getClass();
            editor.putLong("last_update", System.currentTimeMillis()).commit();
            BaseReporter reporter = storage.reporter;
            reporter.getClass();
            BadgesSavedEvent event = BadgesSavedEvent.INSTANCE;
            reporter.reportEvent(event);
        } catch (Exception exception) {
            // A failure in any step is reported as ChallengeData with the exception's message and
            // stack trace.
            BaseReporter reporter = storage.reporter;
            reporter.getClass();
            ErrorMessage message = new ErrorMessage(exception);
            ErrorStackTrace trace = new ErrorStackTrace(exception);
            reporter.reportParams(ChallengeData.INSTANCE, message, trace);
        }
        return Unit.INSTANCE;
    }
}
