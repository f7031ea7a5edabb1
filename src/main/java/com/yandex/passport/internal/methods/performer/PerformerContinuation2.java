/*
 * Continuation for AcceptDeviceAuthorizationPerformer.accept: on resume it records the incoming
 * value, marks resumeState and calls accept again with itself as the continuation. A suspension
 * marker from accept is passed straight up; any other value is wrapped in a new D9.k_2.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.CredentialsBase;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.Uid;

public final class PerformerContinuation2 extends J9.c_2 {
    public Uid uid;
    public String clientId;
    public String redirectUri;
    public AcceptDeviceAuthorizationPerformer performer;
    public CredentialsBase account;
    public PassportAccount accountRecord;
    public Object result;
    public int resumeState;
    public final AcceptDeviceAuthorizationPerformer this$0;

    public PerformerContinuation2(AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = acceptDeviceAuthorizationPerformer;
    }

    @Override 
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the top bit of resumeState before re-entering accept, which reads that field
        // through this continuation.
        this.resumeState |= 0x80000000;
        // The three leading arguments are null on re-entry, so accept does not take them from this
        // call.
        Object accept = AcceptDeviceAuthorizationPerformer.accept(this.this$0, null, null, null, this);
        if (accept == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return accept;
        }
        return new D9.k_2(accept);
    }
}
