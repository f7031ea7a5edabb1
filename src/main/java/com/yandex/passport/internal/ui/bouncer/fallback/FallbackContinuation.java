/*
 * Re-enters the suspended runFallback call on FallbackSlab. invokeSuspend stores the incoming
 * result and sets the top bit of state. It then calls presenter.runFallback again, with a null
 * first argument and this object as the continuation.
 */
package com.yandex.passport.internal.ui.bouncer.fallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yandex.passport.internal.ui.bouncer.model.FallbackState;

public final class FallbackContinuation extends ContinuationImpl {
    public FallbackSlab owner;
    public FallbackState fallbackState;
    public Object result;
    public int state;
    public final FallbackSlab presenter;

    public FallbackContinuation(FallbackSlab owner, Continuation continuation) {
        super(continuation);
        this.presenter = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.presenter.runFallback(null, this);
    }
}
