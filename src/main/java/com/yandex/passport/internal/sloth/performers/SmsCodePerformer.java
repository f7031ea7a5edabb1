/*
 * Suspends until a deferred completes and returns its value as the command's result. perform
 * creates a CompletableDeferred tied to the caller's Job, registers a local broadcast receiver
 * whose callback holds that deferred, starts the SMS retriever, attaches a completion handler
 * built with the receiver, and then awaits the deferred. The LocalBroadcastManager is kept as a
 * Lazy in broadcastManager and read through getValue.
 */
package com.yandex.passport.internal.sloth.performers;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callbacks2.ProviderLambda;

import app.util.CommonUtilsKt;

import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.data.SlothDataRepository;

import kotlin.coroutines.CoroutineContext;

import app.dispatch2.SwitchLambda;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import kotlin.Lazy;

import receiver.CallbackReceiver;

import app.sloth.tasks.SlothTask;

public final class SmsCodePerformer implements CommandPerformer {
    public final Context context;
    public final SmsRetrieverHelper smsRetrieverHelper;
    public final AnalyticsReporter reporter;
    public final CoroutineScopes coroutineScopes;
    public final Lazy broadcastManager;

    public SmsCodePerformer(Context context, SmsRetrieverHelper smsRetrieverHelper, AnalyticsReporter analyticsReporter, CoroutineScopes coroutineScopes) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(smsRetrieverHelper, "smsRetrieverHelper");
        CommonUtilsKt.checkParameterNotNull(analyticsReporter, "reporter");
        CommonUtilsKt.checkParameterNotNull(coroutineScopes, "coroutineScopes");
        this.context = context;
        this.smsRetrieverHelper = smsRetrieverHelper;
        this.reporter = analyticsReporter;
        this.coroutineScopes = coroutineScopes;
        this.broadcastManager = com.bumptech.glide.e_2.s0(new ProviderLambda(26, this));
    }

    @Override
    public final Object perform(SlothDataRepository slothDataRepository, Object params, Continuation continuation) {
        CoroutineContext coroutineContext = continuation.getContext();
        CommonUtilsKt.checkNotNullValue(coroutineContext);
        // Making the caller's Job the parent means cancelling the calling coroutine also cancels
        // the deferred, ending the wait.
        Job parentJob = (Job) coroutineContext.get(Job.Key);
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(parentJob);
        CallbackReceiver callbackReceiver = new CallbackReceiver(new SlothTask(this, 17, deferred));
        ((LocalBroadcastManager) this.broadcastManager.getValue()).registerReceiver(callbackReceiver, new IntentFilter("com.yandex.passport.internal.SMS_CODE_RECEIVED"));
        // The receiver is registered before the retriever starts, so a code broadcast right after
        // start is not missed.
        this.smsRetrieverHelper.start();
        // The completion handler runs when the deferred finishes, fails or is cancelled, and is
        // built with this performer and the receiver.
        deferred.invokeOnCompletion((kotlin.jvm.functions.Function1) new SwitchLambda(this, 9, callbackReceiver));
        // await suspends the caller; cancellation of the parent makes it throw
        // CancellationException.
        return deferred.await(continuation);
    }
}
