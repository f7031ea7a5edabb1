/*
 * Suspend lambda of two arguments that starts the standalone sloth activity's collectors. invoke
 * builds a fresh copy bound to the given scope and runs it at once. create stores that scope in
 * command. invokeSuspend passes the scope, this continuation's context and the activity to
 * StandaloneSlothCollectors.launchAll and returns whatever that call returns.
 */
package com.yandex.passport.internal.ui.sloth;

import app.coroutines.internal.ArityContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import app.util.Checks;

public final class StandaloneSlothCommandCollector extends ArityContinuation implements Function2<Object, Object, Object> {
    public Object command;
    public final StandaloneSlothActivity this$0;

    public StandaloneSlothCommandCollector(StandaloneSlothActivity standaloneSlothActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = standaloneSlothActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; other types
        // throw ClassCastException.
        return ((StandaloneSlothCommandCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object command, Continuation completion) {
        StandaloneSlothCommandCollector standaloneSlothCommandCollector = new StandaloneSlothCommandCollector(this.this$0, completion);
        standaloneSlothCommandCollector.command = command;
        return standaloneSlothCommandCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(result);
        StandaloneSlothActivity standaloneSlothActivity = this.this$0;
        // The session start runs in the scope passed to create, while both collectors run in a
        // scope built from this continuation's context.
        return StandaloneSlothCollectors.launchAll((CoroutineScope) this.command, getContext(), standaloneSlothActivity);
    }
}
