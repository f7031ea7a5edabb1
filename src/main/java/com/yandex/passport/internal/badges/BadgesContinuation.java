/*
 * Holds the suspended state of BadgesLoader.fetchBadges. On resumption it stores the incoming
 * result and calls fetchBadges again with itself, so the method can continue from its saved point.
 */
package com.yandex.passport.internal.badges;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BadgesContinuation extends ContinuationImpl {
    public BadgesLoader ownerRef;
    public Object result;
    public int labelBits;
    public final BadgesLoader owner;

    public BadgesContinuation(BadgesLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return BadgesLoader.fetchBadges(this.owner, this);
    }
}
