/*
 * Clears the badge cache as a coroutine body: invoke builds a fresh copy through create and runs
 * invokeSuspend at once, which drops the "last_update" timestamp from the shared preferences and
 * deletes the cache file held by BadgesStorage.
 */
package com.yandex.passport.internal.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.coroutines.internal.ArityContinuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class BadgesCacheClearer extends ArityContinuation implements Function2<Object, Object, Object> {
    public final BadgesStorage storage;

    public BadgesCacheClearer(BadgesStorage storage, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        BadgesCacheClearer clearer = (BadgesCacheClearer) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        clearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BadgesCacheClearer(storage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BadgesStorage storage = this.storage;
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Either step alone makes BadgesCacheValidator report a stale cache, since a missing
            // file or a timestamp read back as 0 fails its check; any exception here is swallowed
            // and the task still returns Unit.
            storage.preferences.edit().remove("last_update").commit();
            storage.cacheFile.delete();
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
