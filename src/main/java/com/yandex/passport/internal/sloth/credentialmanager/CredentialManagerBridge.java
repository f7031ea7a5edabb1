/*
 * Contract for a credential store: initialize with a Context, then suspend through a Continuation
 * to read or save credentials.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface CredentialManagerBridge {
    Object getCredentials(boolean z, Continuation continuation);

    void initialize(Context context);

    Object saveCredentials(Credentials credentials, Continuation continuation);
}
