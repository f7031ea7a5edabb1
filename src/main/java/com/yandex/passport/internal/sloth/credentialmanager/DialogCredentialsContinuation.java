/*
 * Keeps the suspended state of CredentialManagerController.requestCredentials, with the same
 * controller, deferred, result and label slots, and resumes that call with itself.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CompletableDeferred;

import lang.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialogCredentialsContinuation extends ContinuationImpl {
    public CredentialManagerController controller;
    public CompletableDeferred deferred;
    public final CredentialManagerController owner;
    public Object result;
    public int label;

    public DialogCredentialsContinuation(CredentialManagerController credentialManagerController, Continuation continuation) {
        super(continuation);
        this.owner = credentialManagerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object credentials = this.owner.requestCredentials(null, false, this);
        // A repeated suspension passes the COROUTINE_SUSPENDED marker straight up; any finished
        // value is wrapped in a Result before it returns to the resumer.
        if (credentials == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return credentials;
        }
        return new Result(credentials);
    }
}
