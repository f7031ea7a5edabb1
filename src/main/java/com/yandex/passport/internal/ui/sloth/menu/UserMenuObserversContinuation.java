package com.yandex.passport.internal.ui.sloth.menu;

import androidx.lifecycle.ViewModelLazy;

/**
 * Starts four collectors. Content loading runs in the invoking scope, and the primary, secondary
 * and command event collectors each run in a scope built from this coroutine's context.
 */
public final class UserMenuObserversContinuation extends J9.i_2 implements kotlin.jvm.functions.Function2 {
    public Object collectedValue;
    public final UserMenuActivity activity;

    public UserMenuObserversContinuation(UserMenuActivity userMenuActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = userMenuActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserMenuObserversContinuation) j((ba.C_2) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        D2.h_2.e0(obj);
        UserMenuActivity userMenuActivity = this.activity;
        // collectedValue is the scope that j stored before m runs.
        D5.b_2.N((ba.C_2) this.collectedValue, null, new UserMenuContentLoader(userMenuActivity, null), 3);
        ea.E_2 primaryEvents = ((UserMenuViewModel) userMenuActivity.viewModel.getValue()).primaryEvents;
        kotlin.coroutines.CoroutineContext context = this.b;
        D5.a_2.j(context);
        D5.b_2.N(D2.h_2.a(context), null, new FirstCommandDispatcher(primaryEvents, null, userMenuActivity), 3);
        ViewModelLazy viewModel = userMenuActivity.viewModel;
        ea.E_2 secondaryEvents = ((UserMenuViewModel) viewModel.getValue()).secondaryEvents;
        D5.b_2.N(D2.h_2.a(context), null, new SecondCommandDispatcher(secondaryEvents, null, userMenuActivity), 3);
        ea.E_2 commandEvents = ((UserMenuViewModel) viewModel.getValue()).commandEvents;
        // Returns the result of the last launch; none of the collectors is awaited.
        return D5.b_2.N(D2.h_2.a(context), null, new ThirdCommandDispatcher(commandEvents, null, userMenuActivity), 3);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        UserMenuObserversContinuation create = new UserMenuObserversContinuation(this.activity, continuation);
        create.collectedValue = obj;
        return create;
    }
}
