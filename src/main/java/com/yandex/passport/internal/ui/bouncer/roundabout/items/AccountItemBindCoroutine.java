/*
 * Posts a SelectChild wish to the owning SimpleAccountItem's wish source, built from the bound
 * item's selected child and login properties; it is a one-argument suspend lambda that
 * SimpleAccountItem.bind hands to Scheduler.launchWhenAttached.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.yandex.passport.internal.ui.bouncer.model.SelectChild;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AccountItemBindCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SimpleAccountItem owner;
    public final RoundaboutChildItem item;

    public AccountItemBindCoroutine(SimpleAccountItem ownerClass, RoundaboutChildItem byMasterToken, Continuation continuation) {
        super(1, continuation);
        this.owner = ownerClass;
        this.item = byMasterToken;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance with the same owner and item, bound to the given
        // continuation, and runs its body at once before returning Unit.
        Continuation continuation = (Continuation) obj;
        AccountItemBindCoroutine coroutine = new AccountItemBindCoroutine(this.owner, this.item, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D2.h_2.e0(obj);
        RoundaboutChildItem item = this.item;
        this.owner.wishSource.postWish(new SelectChild(item.selectedChild, item.loginProperties));
        return Unit.INSTANCE;
    }
}
