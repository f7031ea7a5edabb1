/*
 * Holds the paused state of UrlResolver.resolveTokenUrl: two untyped saved slots, the resumed
 * value and a step label.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveTokenUrlContinuation extends ContinuationImpl {
    public Object L$0;
    public Object params;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveTokenUrlContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the frame reads as resuming, then re-enters
        // resolveTokenUrl.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveTokenUrl(null, this);
    }
}
