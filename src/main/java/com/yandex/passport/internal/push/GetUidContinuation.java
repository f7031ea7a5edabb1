/*
 * Holds the suspended state of PushHandler.handleUid between resumptions. The saved handler and
 * Uid fields carry values across a suspension, and each resume records the result and re-enters
 * handleUid with this frame.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.entities.Uid;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetUidContinuation extends ContinuationImpl {
    public PushHandler useCase;
    public Uid uid;
    public Object result;
    public int stateBits;
    public final PushHandler owner;

    public GetUidContinuation(PushHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.handleUid(null, this);
    }
}
