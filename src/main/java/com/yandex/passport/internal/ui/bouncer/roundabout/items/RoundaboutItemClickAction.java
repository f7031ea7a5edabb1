/*
 * Suspend lambda run on a tap of an account row: it posts a SelectAccount wish for the row's
 * account, with an empty list, to the item's WishSource. invoke makes a fresh copy bound to the
 * given continuation and runs its body at once.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.yandex.passport.internal.ui.bouncer.model.SelectAccount;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RoundaboutItemClickAction extends SuspendLambda implements Function1<Object, Object> {
    public final RoundaboutAccountItem item;
    public final RoundaboutItemData model;

    public RoundaboutItemClickAction(RoundaboutAccountItem item, RoundaboutItemData model, Continuation continuation) {
        super(1, continuation);
        this.item = item;
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failed Result would throw here; invoke passes Unit, so the body goes on to post
        // the wish.
        ResultKt.throwOnFailure(result);
        item.wishSource.postWish(new SelectAccount(model.account, EmptyList.INSTANCE));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        RoundaboutItemClickAction action = new RoundaboutItemClickAction(item, model, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and its result is dropped; invoke returns Unit either way.
        action.invokeSuspend(unit);
        return unit;
    }
}
