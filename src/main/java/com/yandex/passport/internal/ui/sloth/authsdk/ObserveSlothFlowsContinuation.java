/*
 * Coroutine body, given a CoroutineScope as its first argument, that starts three child jobs for
 * an AuthSdkSlothActivity through D5.b_2.N. One job is built from ActivityCollectContinuation, one
 * collects the view model's commandEvents and one collects its resultEvents. invoke goes through
 * create, which makes a fresh instance for the same activity and stores the scope in
 * collectedValue, then runs invokeSuspend with Unit. The body has no suspension point of its own
 * and returns the result of the last D5.b_2.N call.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

public final class ObserveSlothFlowsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object collectedValue;
    public final AuthSdkSlothActivity activity;

    public ObserveSlothFlowsContinuation(AuthSdkSlothActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((ObserveSlothFlowsContinuation) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        D2.h_2.e0(obj);

        // collectedValue holds the scope handed to create, which sets it before invokeSuspend runs.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.collectedValue;
        // Only this first job runs in the scope passed to create; the other two use a scope built
        // from this coroutine's getContext().
        D5.b_2.N(
            coroutineScope,
            null,
            new ActivityCollectContinuation(this.activity, null),
            3);

        kotlinx.coroutines.flow.MutableSharedFlow commandState = ((AuthSdkSlothViewModel) this.activity.viewModel.getValue()).commandEvents;
        kotlin.coroutines.CoroutineContext context = getContext();
        D5.a_2.j(context);
        D5.b_2.N(
            D2.h_2.a(context),
            null,
            new CommandCollectContinuation(commandState, null, this.activity),
            3);

        // resultEvents is the flow that SlothEventCollector fills when its index is non-zero, and
        // commandEvents is the one it fills for index 0.
        kotlinx.coroutines.flow.MutableSharedFlow resultState = ((AuthSdkSlothViewModel) this.activity.viewModel.getValue()).resultEvents;
        return D5.b_2.N(
            D2.h_2.a(context),
            null,
            new ResultCollectContinuation(resultState, null, this.activity),
            3);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call makes a new instance, so every run keeps its own scope in collectedValue and
        // leaves this instance's field untouched.
        ObserveSlothFlowsContinuation continuation2 = new ObserveSlothFlowsContinuation(this.activity, continuation);
        continuation2.collectedValue = obj;
        return continuation2;
    }
}
