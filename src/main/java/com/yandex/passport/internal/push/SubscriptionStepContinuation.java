/*
 * Holds the suspended state of PushVersionUpdater.execute. On each resume it saves the coroutine
 * result, sets the sign bit of stateBits and re-enters execute with this frame so the updater can
 * continue its steps.
 */
package com.yandex.passport.internal.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionStepContinuation extends ContinuationImpl {
    public PushVersionUpdater useCase;
    public Object result;
    public int stateBits;
    public final PushVersionUpdater owner;

    public SubscriptionStepContinuation(PushVersionUpdater owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
