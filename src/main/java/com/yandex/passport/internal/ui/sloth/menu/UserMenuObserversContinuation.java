/*
 * Coroutine body for UserMenuActivity that starts four child jobs through D5.b_2.N. One job runs
 * UserMenuContentLoader.load in the scope passed in. The other three dispatch the view model's
 * primaryEvents, secondaryEvents and commandEvents flows in a scope built from this coroutine's
 * context. invoke goes through create, which makes a fresh instance for the same activity and
 * stores the scope in collectedValue, then runs invokeSuspend with Unit. The body has no
 * suspension point of its own and returns the result of the last D5.b_2.N call.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import androidx.lifecycle.ViewModelLazy;

public final class UserMenuObserversContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object collectedValue;
    public final UserMenuActivity activity;

    public UserMenuObserversContinuation(UserMenuActivity userMenuActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = userMenuActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserMenuObserversContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        D2.h_2.e0(obj);
        UserMenuActivity userMenuActivity = this.activity;
        // collectedValue is the scope that create stored before invokeSuspend runs.
        D5.b_2.N((kotlinx.coroutines.CoroutineScope) this.collectedValue, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new UserMenuContentLoader(userMenuActivity).load((kotlin.coroutines.Continuation) cont), 3);
        kotlinx.coroutines.flow.MutableSharedFlow primaryEvents = userMenuActivity.getViewModel().primaryEvents;
        // Only the loader job uses the scope given to create; the three dispatcher jobs use a
        // scope derived from this context.
        kotlin.coroutines.CoroutineContext context = getContext();
        D5.a_2.j(context);
        // Each lambda builds its dispatcher when the job runs but captures the flow read just
        // above, so the flows are taken from the view model at start-up.
        D5.b_2.N(D2.h_2.a(context), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new FirstCommandDispatcher(primaryEvents, userMenuActivity).dispatch((kotlin.coroutines.Continuation) cont), 3);
        // lazyOf wraps the view model already fetched, so the two reads below return that same
        // instance without another getViewModel call.
        kotlin.Lazy viewModel = kotlin.LazyKt.lazyOf(userMenuActivity.getViewModel());
        kotlinx.coroutines.flow.MutableSharedFlow secondaryEvents = ((UserMenuViewModel) viewModel.getValue()).secondaryEvents;
        D5.b_2.N(D2.h_2.a(context), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new SecondCommandDispatcher(secondaryEvents, userMenuActivity).dispatch((kotlin.coroutines.Continuation) cont), 3);
        kotlinx.coroutines.flow.MutableSharedFlow commandEvents = ((UserMenuViewModel) viewModel.getValue()).commandEvents;
        return D5.b_2.N(D2.h_2.a(context), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new ThirdCommandDispatcher(commandEvents, userMenuActivity).dispatch((kotlin.coroutines.Continuation) cont), 3);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UserMenuObserversContinuation create = new UserMenuObserversContinuation(this.activity, continuation);
        create.collectedValue = obj;
        return create;
    }
}
