/*
 * Adapts network call outcomes to one of two consumers, chosen by which constructor built the
 * instance. In kind 1, a response is parsed through the ErrorResult, and the parsed result or the
 * parse failure goes to the BundleEntityReader. Any throwable from parsing or from the reader is
 * logged rather than propagated. In kind 0, results resume a coroutine continuation: a response
 * resumes it directly, and a failure resumes it with an exception.
 */
package com.yandex.passport.common.util;

import kotlin.ResultKt;

import core.BundleEntityReader;
import core.ChallengeData;
import core.ErrorResult;
import core.ThrowableLogger;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;

import net.DisabledForAccount;
import net.EnumArgumentCodec;

import app.util.CommonUtilsKt;

import calls.ReportCategory;

public final class CallbackAdapter implements EnumArgumentCodec {

    /**
     * Set only by the constructors, so it is 1 for the ErrorResult form and 0 for the continuation
     * form, which every default branch handles.
     */
    public final int kind;
    /**
     * Holds the ErrorResult in kind 1. In kind 0 it holds an optional IOException used as the
     * failure thrown to the coroutine.
     */
    public final Object payload;
    /**
     * Holds the BundleEntityReader in kind 1 and the CancellableContinuation in kind 0.
     */
    public final Object callback;

    public CallbackAdapter(ErrorResult errorResult, BundleEntityReader bundleEntityReader) {
        this.kind = 1;
        this.payload = errorResult;
        this.callback = bundleEntityReader;
    }

    @Override
    public final void onResponse(ReportCategory call, DisabledForAccount response) {
        Object obj = this.payload;
        switch (this.kind) {
            case 1:
                ErrorResult errorResult = (ErrorResult) this.payload;
                BundleEntityReader bundleEntityReader = (BundleEntityReader) this.callback;
                ChallengeData result;
                // A parse failure is routed to onFailure instead of onResponse. Exceptions thrown
                // by either reader callback are logged and swallowed, so none of them escapes to
                // whoever invoked this callback.
                try {
                    result = errorResult.parseResponse(response);
                } catch (Throwable th2) {
                    ThrowableLogger.log(th2);
                    try {
                        bundleEntityReader.onFailure(errorResult, th2);
                        return;
                    } catch (Throwable th3) {
                        ThrowableLogger.log(th3);
                        return;
                    }
                }
                try {
                    bundleEntityReader.onResponse((ErrorResult) obj, result);
                    return;
                } catch (Throwable th) {
                    ThrowableLogger.log(th);
                    return;
                }
            // The raw response is passed as the resume value, which Kotlin's Result representation
            // treats as a success.
            default:
                ((CancellableContinuation) this.callback).resumeWith(response);
                return;
        }
    }

    @Override
    public final void onFailure(ReportCategory call, IOException exception) {
        Object obj = this.payload;
        switch (this.kind) {
            case 1:
                try {
                    ((BundleEntityReader) this.callback).onFailure((ErrorResult) obj, exception);
                    return;
                } catch (Throwable th) {
                    ThrowableLogger.log(th);
                    return;
                }
            default:
                CommonUtilsKt.checkParameterNotNull(call, "call");
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.callback;
                // A cancelled continuation is not resumed.
                if (!cancellableContinuation.isCancelled()) {
                    Throwable throwable = (IOException) obj;
                    if (throwable != null) {
                        // The stored exception gets the network exception as its cause.
                        // Throwable.initCause throws IllegalStateException if a cause is already
                        // set, so a stored exception is expected to arrive without one.
                        throwable.initCause(exception);
                    }
                    cancellableContinuation.resumeWith(ResultKt.createFailure(throwable != null ? throwable : exception));
                }
                return;
        }
    }

    public CallbackAdapter(CancellableContinuation continuationHandle, IOException iOException) {
        this.kind = 0;
        this.callback = continuationHandle;
        this.payload = iOException;
    }
}
