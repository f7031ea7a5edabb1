/*
 * Adapts a no-argument action into a one-argument suspend function; MenuStateRenderer hands one,
 * with a null completion, to Scheduler.onClick for its action button.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import app.coroutines.internal.ArityContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class MenuActionCoroutine extends ArityContinuation implements Function1<Object, Object> {
    public final Function0 action;

    public MenuActionCoroutine(Function0 function0, Continuation continuation) {
        super(1, continuation);
        this.action = (Function0) function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        Function0 function0 = this.action;
        // Each call makes a fresh instance bound to the caller's continuation and runs its body at
        // once, so the action runs synchronously and Unit comes back.
        return new MenuActionCoroutine(function0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Function0 function0 = this.action;
        function0.invoke();
        return Unit.INSTANCE;
    }
}
