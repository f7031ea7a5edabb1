/*
 * Frame for resuming CallbackSource.load: it stores the resume value, flags label and calls load
 * again with a null first argument and this frame.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import callbacks.CallbackSource;
import kotlin.coroutines.Continuation;

public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The CallbackSource whose load call this frame belongs to.
     */
    public final CallbackSource this$0;
    public int label;

    public LoaderContinuation(CallbackSource callbackSource, Continuation continuation) {
        super(continuation);
        this.this$0 = callbackSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
