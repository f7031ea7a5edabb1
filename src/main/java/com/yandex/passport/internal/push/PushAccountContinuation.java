/*
 * Coroutine continuation that keeps state for PushHandler.handle across suspension points and
 * re-enters handle when resumed.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.account.ParcelableAccount;

public final class PushAccountContinuation
extends J9.c_2 {
    public PushHandler savedInstance;
    public ParcelableAccount masterAccount;
    public String savedString;
    public Object result;
    public int label;
    public final PushHandler owner;

    public PushAccountContinuation(PushHandler owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * On resume, stores the value, sets label's top bit and re-calls handle with nulls, leaving
     * this object to carry the real inputs.
     */
    @Override
    public final Object m(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, false, this);
    }
}
