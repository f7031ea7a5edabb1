/*
 * Stores the suspended state of PushHandler.registerPush, keeping the handler, master account and
 * a resumed flag across suspensions. Each resume saves the result, sets the sign bit of stateBits
 * and calls registerPush again with this frame.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.account.ParcelableAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterPushContinuation extends ContinuationImpl {
    public PushHandler useCase;
    public ParcelableAccount masterAccount;
    public boolean resumed;
    public Object result;
    public int stateBits;
    public final PushHandler owner;

    public RegisterPushContinuation(PushHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.registerPush(null, null, false, this);
    }
}
