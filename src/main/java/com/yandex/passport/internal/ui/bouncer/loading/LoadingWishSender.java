/*
 * Runs synchronously: invoke builds a fresh instance around the given continuation and runs its
 * body at once with Unit, without suspending.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import com.yandex.passport.internal.ui.bouncer.model.WishKind;

/**
 * Back-button click action. Each run posts a GO_BACK wish to the owning presenter's wish source.
 */
public final class LoadingWishSender extends SuspendLambda implements Function1<Object, Object> {
    public final LoadingPresenter owner;

    public LoadingWishSender(LoadingPresenter loadingPresenter, Continuation continuation) {
        super(1, continuation);
        this.owner = loadingPresenter;
    }

    /**
     * Each click gets a new instance bound to the passed continuation; the value from
     * invokeSuspend is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        LoadingWishSender sender = new LoadingWishSender(owner, continuation);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons actual = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, so no wish is posted in that case.
        ResultKt.throwOnFailure(obj);
        owner.wishSource.postWish(WishKind.GO_BACK);
        return Unit.INSTANCE;
    }
}
