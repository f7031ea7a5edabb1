/*
 * Holds the paused state of UrlResolver.resolveLoginUrl: four saved slots, two of them resolver
 * references, plus the resumed value and a step label.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveLoginUrlContinuation extends ContinuationImpl {
    public UrlResolver L$0;
    public Object L$1;
    public Object L$2;
    public UrlResolver L$3;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveLoginUrlContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags this frame as resuming; resolveLoginUrl is then re-entered
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveLoginUrl(null, this);
    }
}
