/*
 * Same synchronous shape as LoadingWishSender, but tied to a NetworkLoadingPresenter: invoke
 * creates a fresh instance around the given continuation and runs its body at once with Unit.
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
 * Click action for NetworkLoadingPresenter. Each run posts a GO_BACK wish, the same wish
 * LoadingWishSender posts.
 */
public final class NetworkWishSender extends SuspendLambda implements Function1<Object, Object> {
    public final NetworkLoadingPresenter owner;

    public NetworkWishSender(NetworkLoadingPresenter networkLoadingPresenter, Continuation continuation) {
        super(1, continuation);
        this.owner = networkLoadingPresenter;
    }

    /**
     * The value returned by invokeSuspend is discarded; callers always get Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        NetworkWishSender sender = new NetworkWishSender(owner, continuation);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons actual = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before any wish is posted.
        ResultKt.throwOnFailure(obj);
        owner.wishSource.postWish(WishKind.GO_BACK);
        return Unit.INSTANCE;
    }
}
