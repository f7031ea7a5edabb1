/*
 * Decides whether the badge cache is still fresh and returns the answer as a Boolean from
 * invokeSuspend, which invoke passes back unchanged. Fresh means the cache file exists and its
 * "last_update" time, stored by BadgesTimestampWriter, lies within the past day; in every other
 * case a CacheEvent is reported through the storage's reporter.
 */
package com.yandex.passport.internal.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.coroutines.internal.ArityContinuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.report.CacheEvent;
import com.yandex.passport.internal.report.reporters.BaseReporter;

import java.util.concurrent.TimeUnit;

public final class BadgesCacheValidator extends ArityContinuation implements Function2<Object, Object, Object> {
    public final BadgesStorage storage;

    public BadgesCacheValidator(BadgesStorage storage, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BadgesCacheValidator) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BadgesCacheValidator(storage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BadgesStorage storage = this.storage;
        boolean z = false;
        // The cached file counts as fresh for one day after the last update.
        if (storage.cacheFile.exists()) {
            // A missing key reads as 0, so the elapsed time equals the whole epoch time and the
            // cache counts as stale.
            long j = storage.preferences.getLong("last_update", 0L);
            ((com.yandex.passport.common.Clock) storage.timeProvider).getClass();
            long currentTimeMillis = System.currentTimeMillis() - j;
            // A negative difference, from a timestamp later than now, is stale too; an update two
            // hours ago gives 7,200,000 ms, under the 86,400,000 ms limit, so z becomes true.
            if (currentTimeMillis >= 0 && currentTimeMillis < TimeUnit.DAYS.toMillis(1L)) {
                z = true;
            }
        }
        if (!z) {
            BaseReporter baseReporter = storage.reporter;
            baseReporter.getClass();
            CacheEvent cacheEvent = CacheEvent.INSTANCE;
            baseReporter.reportEvent(cacheEvent);
        }
        return Boolean.valueOf(z);
    }
}
