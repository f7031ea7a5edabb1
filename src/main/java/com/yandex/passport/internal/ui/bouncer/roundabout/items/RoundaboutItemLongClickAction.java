/*
 * Suspend lambda run on a long press of an account row: it asks the item's DeleteAccountDialog to
 * show a delete prompt for the row's account, labelled with the row's title. invoke works like the
 * tap action, binding a fresh copy to the continuation and running its body at once.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RoundaboutItemLongClickAction extends SuspendLambda implements Function1<Object, Object> {
    public final RoundaboutAccountItem item;
    public final RoundaboutItemData model;

    public RoundaboutItemLongClickAction(RoundaboutAccountItem item, RoundaboutItemData model, Continuation continuation) {
        super(1, continuation);
        this.item = item;
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both the account and the title come from the model captured when the row was bound, not
        // from the current view text.
        item.deleteDialogProvider.showDeleteDialog(model.account, model.title);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        RoundaboutItemLongClickAction action = new RoundaboutItemLongClickAction(item, model, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
