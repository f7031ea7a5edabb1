/*
 * Push action that subscribes the master account it was built with, handing that account's uid to
 * the subscription manager's subscriber when executed.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.Uid;

public final class MasterAccountPushAction
extends PushAction {
    public final ParcelableAccount masterAccount;

    public MasterAccountPushAction(ParcelableAccount parcelableAccount) {
        D5.a_2.n(parcelableAccount, "masterAccount");
        this.masterAccount = parcelableAccount;
    }

    @Override
    public final Object execute(PushSubscriptionHandler pushSubscriptionHandler, kotlin.coroutines.Continuation continuation) {
        // The handler must be a PushSubscriptionManager; any other implementation makes this cast
        // throw ClassCastException.
        PushSubscriptionManager pushSubscriptionManager = (PushSubscriptionManager)pushSubscriptionHandler;
        Uid uid = ((PassportAccount)this.masterAccount).uid;
        Object result = pushSubscriptionManager.subscriber.subscribe(uid, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whatever subscribe returns is discarded: the suspension marker is passed up so the
        // caller waits, and any completed result becomes Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
