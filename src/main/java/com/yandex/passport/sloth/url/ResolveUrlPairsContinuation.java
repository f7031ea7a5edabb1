/*
 * Holds the paused state of UrlResolver.resolveUrlPairs: two Pair arrays, a string and an int
 * index kept across a suspension, the resumed value and a step label.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;

public final class ResolveUrlPairsContinuation extends ContinuationImpl {
    public Pair[] L$0;
    public Pair[] L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveUrlPairsContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resuming before resolveUrlPairs is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveUrlPairs(null, null, this);
    }
}
