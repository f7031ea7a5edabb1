/*
 * Holds the suspended state of CredentialManagerController.performSave: the controller, a
 * CompletableDeferred, the last resumed value and a state label, and re-enters performSave with
 * itself whenever the coroutine resumes.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialsSessionContinuation extends ContinuationImpl {
    public CredentialManagerController controller;
    public CompletableDeferred deferred;
    public final CredentialManagerController owner;
    public Object result;
    public int label;

    public CredentialsSessionContinuation(CredentialManagerController credentialManagerController, Continuation continuation) {
        super(continuation);
        this.owner = credentialManagerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry; performSave gets null arguments and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performSave(null, null, this);
    }
}
