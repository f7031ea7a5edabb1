/*
 * Suspended state for CredentialManagerController.saveCredentials; each resume records the value
 * in result, sets the top bit of label and calls saveCredentials with null credentials and this
 * object, returning whatever it gives.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveCredentialsContinuation extends ContinuationImpl {
    public final CredentialManagerController controller;
    public Object result;
    public int label;

    public SaveCredentialsContinuation(CredentialManagerController credentialManagerController, Continuation continuation) {
        super(continuation);
        this.controller = credentialManagerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.saveCredentials(null, this);
    }
}
