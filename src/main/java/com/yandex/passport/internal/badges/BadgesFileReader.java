/*
 * Fetches the cached badge text as a coroutine body: invoke creates a fresh copy bound to the same
 * BadgesStorage and returns whatever invokeSuspend yields. The value comes from a call on the
 * storage's cache file; when that call throws, the failure is reported and null is returned
 * instead, so callers have to handle a null result.
 */
package com.yandex.passport.internal.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.coroutines.internal.ArityContinuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.ErrorStackTrace;
import com.yandex.passport.internal.report.BadgesReadFailedEvent;
import com.yandex.passport.internal.report.reporters.BaseReporter;

public final class BadgesFileReader extends ArityContinuation implements Function2<Object, Object, Object> {
    public final BadgesStorage storage;

    public BadgesFileReader(BadgesStorage storage, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BadgesFileReader) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BadgesFileReader(storage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BadgesStorage storage = this.storage;
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Starts as null so that the catch path falls through to returning null.
        String text = null;
        try {
            text = com.bumptech.glide.c_2.U(storage.cacheFile);
        } catch (Exception e) {
            BaseReporter baseReporter = storage.reporter;
            baseReporter.getClass();
            ErrorMessage errorMessage = new ErrorMessage(e);
            ErrorStackTrace errorStackTrace = new ErrorStackTrace(e);
            BadgesReadFailedEvent readFailedEvent = BadgesReadFailedEvent.INSTANCE;
            // The report carries the exception's message and stack trace under
            // BadgesReadFailedEvent; the exception itself is not rethrown.
            baseReporter.reportParams(readFailedEvent, errorMessage, errorStackTrace);
        }
        return text;
    }
}
