/*
 * Posts the ADD_NEW wish to the owning AddNewAccountItem's wish source; AddNewAccountItem.bind
 * passes an instance with no continuation to Scheduler.launchWhenAttached on its title view.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.yandex.passport.internal.ui.bouncer.model.WishKind;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AccountItemOwnerCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AddNewAccountItem owner;

    public AccountItemOwnerCoroutine(AddNewAccountItem ownerClass, Continuation continuation) {
        super(1, continuation);
        this.owner = ownerClass;
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a new instance that shares the owner under the given continuation and runs the
        // body directly, so the result is always Unit.
        Continuation continuation = (Continuation) obj;
        AccountItemOwnerCoroutine coroutine = new AccountItemOwnerCoroutine(this.owner, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D2.h_2.e0(obj);
        this.owner.wishSource.postWish(WishKind.ADD_NEW);
        return Unit.INSTANCE;
    }
}
