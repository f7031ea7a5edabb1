package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.yandex.passport.internal.ui.bouncer.model.SelectAccount;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Tap action for an account row with badges: selects the bound account, handing on the badges the
 * row showed.
 */
public final class AccountWithBadgesClickCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AccountWithBadgesItem item;
    public final AccountItem model;

    public AccountWithBadgesClickCoroutine(AccountWithBadgesItem item, AccountItem model, Continuation continuation) {
        super(1, continuation);
        this.item = item;
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        item.wishSource.postWish(new SelectAccount(model.account, model.badges));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        // Each call runs on a fresh copy tied to the given continuation. The body never suspends,
        // so Unit is returned directly.
        AccountWithBadgesClickCoroutine action = new AccountWithBadgesClickCoroutine(item, model, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
