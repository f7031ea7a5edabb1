/*
 * Holds the paused state of UrlResolver.resolveAccountUrl: three saved slots, the last resumed
 * value and a label marking where the call stopped.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveAccountUrlContinuation extends ContinuationImpl {
    public UrlResolver L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveAccountUrlContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resuming before resolveAccountUrl is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveAccountUrl(null, this);
    }
}
