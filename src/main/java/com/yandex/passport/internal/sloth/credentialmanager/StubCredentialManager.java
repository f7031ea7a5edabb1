/*
 * Bridge that does no real work: getCredentials always yields a failure carrying an
 * AccountsException, saveCredentials always answers false without reading its argument, and
 * initialize only rejects a null context.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import android.content.Context;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.core.accounts.AccountsException;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class StubCredentialManager implements CredentialManagerBridge {
    @Override
    public final Object getCredentials(boolean z, Continuation continuation) {
        // Failure comes back as a returned (boxed) failure Result, not a thrown exception.
        return CredentialResults.credentialsFailure(new AccountsException("Stub implementation"));
    }

    @Override
    public final Object saveCredentials(Credentials credentials, Continuation continuation) {
        // Boolean.FALSE is returned at once, so callers never suspend here.
        return Boolean.FALSE;
    }

    @Override
    public final void initialize(Context context) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
    }
}
