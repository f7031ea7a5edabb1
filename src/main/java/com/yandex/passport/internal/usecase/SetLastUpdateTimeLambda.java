/*
 * Coroutine body that writes the current wall-clock time under the "last_update" key in
 * LastUpdateUseCase's preferences and returns whether the write committed. invoke builds a fresh
 * instance through create and runs it with Unit. The body finishes in one step without suspending.
 */
package com.yandex.passport.internal.usecase;

import android.content.SharedPreferences;
import com.yandex.passport.common.Clock;
import app.coroutines.internal.ArityContinuation;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SetLastUpdateTimeLambda extends ArityContinuation implements Function2<Object, Object, Object> {
    public final LastUpdateUseCase storage;

    public SetLastUpdateTimeLambda(LastUpdateUseCase storage, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetLastUpdateTimeLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetLastUpdateTimeLambda(this.storage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        LastUpdateUseCase storage = this.storage;
        SharedPreferences.Editor edit = storage.preferences.edit();

        ((Clock) storage.clock).getClass();
        // commit writes synchronously and returns a boolean, which becomes the coroutine's result;
        // false means the value was not stored.
        return edit.putLong("last_update", System.currentTimeMillis()).commit();
    }
}
