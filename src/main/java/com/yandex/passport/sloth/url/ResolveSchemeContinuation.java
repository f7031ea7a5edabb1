/*
 * Holds the paused state of UrlResolver.resolveScheme: the account data and a resolver kept across
 * a suspension, the resumed value and a step label.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.common.account.AccountData;

public final class ResolveSchemeContinuation extends ContinuationImpl {
    public AccountData account;
    public UrlResolver dynamicScheme;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveSchemeContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming by setting the sign bit of label, then re-enters
        // resolveScheme with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveScheme(null, this);
    }
}
