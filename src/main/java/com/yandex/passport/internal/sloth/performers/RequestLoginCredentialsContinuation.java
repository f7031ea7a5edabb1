/*
 * Suspended state for RequestLoginCredentialsPerformer.requestLoginCredentials; a resume stores
 * the value, sets label's top bit and calls that method with a null first argument and this
 * object, returning its answer unchanged.
 */
package com.yandex.passport.internal.sloth.performers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestLoginCredentialsContinuation extends ContinuationImpl {
    public final RequestLoginCredentialsPerformer owner;
    public Object result;
    public int label;

    public RequestLoginCredentialsContinuation(RequestLoginCredentialsPerformer requestLoginCredentialsPerformer, Continuation continuation) {
        super(continuation);
        this.owner = requestLoginCredentialsPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestLoginCredentials(null, this);
    }
}
