package com.yandex.passport.internal.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.yandex.go.ui.PlatformActivity;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetAccountByUidMethod;
import com.yandex.passport.internal.methods.GetAuthorizationUrlMethod;
import com.yandex.passport.internal.methods.RemoveAccountMethod;
import com.yandex.passport.internal.methods.SessionMethod;
import com.yandex.passport.internal.methods.UidArgument;
import com.yandex.passport.internal.methods.requester.RequestDispatcher;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The host side of the SDK's API: each call is sent as a method to the SDK's internal provider
 * (RequestDispatcher) and its reply read back; an exception the SDK sent back is thrown here.
 */
public final class BaseApiImpl {
    public final Context context;
    public final RequestDispatcher dispatcher;
    /** The intents of the SDK's screens, built on this API's context. */
    public final BaseIntentImpl intentImpl;
    public final IntentFactoryHolder intentFactoryHolder;

    public BaseApiImpl(Context context) {
        D5.a_2.n(context, "context");
        this.context = context;
        this.dispatcher = new RequestDispatcher(context);
        this.intentImpl = new BaseIntentImpl(context);
        this.intentFactoryHolder = new IntentFactoryHolder(new PassportIntentFactory(intentImpl));
    }

    public final IntentFactoryHolder getIntentFactoryHolder() {
        return intentFactoryHolder;
    }

    /**
     * Registers the SDK's result contracts on the activity (before it starts) and gives the
     * launcher whose flows hear the results, in the lifecycle owner's scope.
     */
    public final LoginActivityLauncher createLauncher(PlatformActivity activity, LifecycleOwner lifecycleOwner) {
        return new LoginActivityLauncher(intentFactoryHolder, intentImpl, activity,
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), new PassportApiImpl(this), this, context);
    }

    /** The reply's value; a failure the provider sent back is thrown. */
    private Object call(ApiMethod method) {
        Object reply;
        try {
            reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dispatcher.dispatch(method, continuation));
        } catch (InterruptedException e) {
            // runBlocking declares the wait's interruption; the caller gets it unchecked.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        ResultKt.throwOnFailure(reply);
        return reply;
    }

    public final Object loadForUid(Uid uid, Continuation continuation) {
        return dispatcher.dispatch(new GetAccountByUidMethod(uid), continuation);
    }

    public final PassportAccount getAccount(Uid uid) {
        return (PassportAccount) call(new GetAccountByUidMethod(uid));
    }

    public final String getAuthorizationUrl(AuthorizationUrlProperties properties) {
        return (String) call(new GetAuthorizationUrlMethod(properties));
    }

    /** A token for the client credentials given (the SDK's own when null). */
    public final ClientToken getToken(Uid uid, Credentials credentials) {
        return (ClientToken) call(new SessionMethod(uid, credentials, null));
    }

    public final void removeAccount(Uid uid) {
        Bundle arguments = new Bundle();
        new UidArgument(uid).putInto(arguments);
        call(new RemoveAccountMethod(arguments));
    }
}
