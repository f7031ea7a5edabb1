package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Long-press action for an account row with badges: offers to delete the bound account. The row
 * holds no message of the host's, so the dialog names the account in its own text.
 */
public final class AccountWithBadgesLongClickCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AccountWithBadgesItem item;
    public final AccountItem model;

    public AccountWithBadgesLongClickCoroutine(AccountWithBadgesItem item, AccountItem model, Continuation continuation) {
        super(1, continuation);
        this.item = item;
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        item.accountDeleteDialogProvider.showDeleteDialog(model.account, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        // Same pattern as the tap action: a fresh copy per call, and the body never suspends.
        AccountWithBadgesLongClickCoroutine action = new AccountWithBadgesLongClickCoroutine(item, model, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
