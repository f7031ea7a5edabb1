/*
 * Bundles the context, application coroutine scopes, dispatchers and registrar that push
 * subscription work needs. PushSubscriptionStarter reads these fields directly to either enqueue a
 * JobIntentService job or launch a coroutine, and it passes the enqueuer itself into
 * DisabledForAccount.
 */
package com.yandex.passport.internal.push;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import app.util.CommonUtilsKt;

public final class PushSubscriptionEnqueuer {

    public final Context context;
    public final CoroutineScopes coroutineScopes;
    public final CoroutineDispatchers coroutineDispatchers;
    public final PushRegistrar registrationUseCase;

    public PushSubscriptionEnqueuer(
            Context context,
            CoroutineScopes coroutineScopes,
            CoroutineDispatchers coroutineDispatchers,
            PushRegistrar passportPushRegistrationUseCase
    ) {
        // Every dependency is required, and each null check names its parameter; the registrar is
        // reported under its longer parameter name.
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(coroutineScopes, "coroutineScopes");
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(passportPushRegistrationUseCase, "passportPushRegistrationUseCase");
        this.context = context;
        this.coroutineScopes = coroutineScopes;
        this.coroutineDispatchers = coroutineDispatchers;
        this.registrationUseCase = passportPushRegistrationUseCase;
    }
}
