/*
 * Suspend action bound to one subscription manager and one master account. When executed, it asks
 * the manager's subscriber to subscribe that account's uid.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.Uid;

public final class SubscribeToPushAction
implements SuspendAction {
    public final PushSubscriptionHandler pushSubscriptionManager;
    public final ParcelableAccount masterAccount;

    public SubscribeToPushAction(PushSubscriptionManager pushSubscriptionManager, ParcelableAccount parcelableAccount) {
        D5.a_2.n(pushSubscriptionManager, "pushSubscriptionManager");
        // Stored under the handler type, though only a PushSubscriptionManager can be passed in,
        // so the cast in execute cannot fail.
        this.pushSubscriptionManager = pushSubscriptionManager;
        this.masterAccount = parcelableAccount;
    }

    @Override
    public final Object execute(kotlin.coroutines.Continuation continuation) {
        PushSubscriptionManager pushSubscriptionManager = (PushSubscriptionManager)this.pushSubscriptionManager;
        pushSubscriptionManager.getClass();
        // masterAccount must be a PassportAccount; otherwise this cast throws ClassCastException.
        Uid uid = ((PassportAccount)this.masterAccount).uid;
        Object result = pushSubscriptionManager.subscriber.subscribe(uid, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The suspension marker is returned as is; any other result is replaced by Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
