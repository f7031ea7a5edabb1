/*
 * Holds the paused state of UrlResolver.resolveBaseUrl: two Uri builders kept across a suspension,
 * the resumed value and a step label.
 */
package com.yandex.passport.sloth.url;

import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveBaseUrlContinuation extends ContinuationImpl {
    public Uri.Builder builder;
    public Uri.Builder baseUrl;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveBaseUrlContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this frame as resuming, then re-enters resolveBaseUrl
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveBaseUrl(null, this);
    }
}
