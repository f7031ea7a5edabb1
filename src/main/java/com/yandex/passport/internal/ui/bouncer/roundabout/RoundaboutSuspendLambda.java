/*
 * A one-argument suspend lambda for BouncerRoundaboutController that posts the DEFAULT wish to the
 * controller's wish source. invoke builds a fresh instance bound to the given continuation and
 * runs its body at once with Unit. So each call posts one wish and returns Unit without
 * suspending.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.ArityContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.internal.ui.bouncer.model.WishKind;

public final class RoundaboutSuspendLambda extends ArityContinuation implements Function1<Object, Object> {
    public final BouncerRoundaboutController owner;

    public RoundaboutSuspendLambda(BouncerRoundaboutController owner, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation continuation = (Continuation) p1;
        RoundaboutSuspendLambda roundaboutSuspendLambda = new RoundaboutSuspendLambda(owner, continuation);
        Unit unit = Unit.INSTANCE;
        roundaboutSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the wish is posted, so no wish goes out on failure.
        ResultKt.throwOnFailure($result);
        owner.wishSource.postWish(WishKind.DEFAULT);
        return Unit.INSTANCE;
    }
}
