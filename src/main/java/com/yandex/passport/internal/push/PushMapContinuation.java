/*
 * Keeps the local state of PushSubscriptionManager.syncSubscriptions across suspensions: an
 * iterator, the current account, a key, an entry map and an index. This lets a loop over
 * subscriptions continue where it stopped.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.account.ParcelableAccount;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushMapContinuation extends ContinuationImpl {
    public PushSubscriptionManager useCase;
    public Iterator iterator;
    public ParcelableAccount masterAccount;
    public Object savedState;
    public boolean flag;
    public String key;
    public Map entries;
    public int index;
    public Object result;
    public int stateBits;
    public final PushSubscriptionManager owner;

    public PushMapContinuation(PushSubscriptionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // Each resume stores the coroutine result, sets the sign bit of stateBits and calls
        // syncSubscriptions again with this frame. The false argument is fixed here rather than
        // read from the saved flag field.
        return owner.syncSubscriptions(false, this);
    }
}
