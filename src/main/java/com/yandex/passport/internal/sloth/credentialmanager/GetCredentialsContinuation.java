/*
 * Suspended state for CredentialManagerController.getCredentials: on resume it stores the incoming
 * value, flags label and calls getCredentials again with false and itself.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCredentialsContinuation extends ContinuationImpl {
    public final CredentialManagerController controller;
    public Object result;
    public int label;

    public GetCredentialsContinuation(CredentialManagerController credentialManagerController, Continuation continuation) {
        super(continuation);
        this.controller = credentialManagerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object credentials = this.controller.getCredentials(false, this);
        // COROUTINE_SUSPENDED goes back unchanged so the caller keeps waiting; otherwise the value
        // is boxed in a Result.
        if (credentials == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return credentials;
        }
        return new Result(credentials);
    }
}
