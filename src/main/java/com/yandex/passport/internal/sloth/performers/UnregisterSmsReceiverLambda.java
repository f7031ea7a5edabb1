/*
 * Suspend block that unregisters a CallbackReceiver from the SmsCodePerformer's
 * LocalBroadcastManager. create copies the performer and receiver into a fresh instance, invoke
 * builds one and runs its body at once with Unit, and the body does the unregistering without ever
 * suspending.
 */
package com.yandex.passport.internal.sloth.performers;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import receiver.CallbackReceiver;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnregisterSmsReceiverLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsCodePerformer this$0;
    public final CallbackReceiver receiver;

    public UnregisterSmsReceiverLambda(SmsCodePerformer smsCodePerformer, CallbackReceiver callbackReceiver, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, continuation);
        this.this$0 = smsCodePerformer;
        this.receiver = callbackReceiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnregisterSmsReceiverLambda(this.this$0, this.receiver, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        UnregisterSmsReceiverLambda lambda = (UnregisterSmsReceiverLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is dropped and Unit returned, which holds because the body
        // never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the receiver is touched.
        ResultKt.throwOnFailure(obj);
        ((LocalBroadcastManager) this.this$0.broadcastManager.getValue()).unregisterReceiver(this.receiver);
        return Unit.INSTANCE;
    }
}
