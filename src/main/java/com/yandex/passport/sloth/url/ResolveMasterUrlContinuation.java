/*
 * Holds the paused state of UrlResolver.resolveMasterUrl, a resolver and a Uid, and turns its
 * plain string result into a CommonUrl when the call completes.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.common.account.Uid;
import com.yandex.passport.common.url.CommonUrl;

public final class ResolveMasterUrlContinuation extends ContinuationImpl {
    public UrlResolver L$0;
    public Uid L$1;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveMasterUrlContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objResolveMasterUrl = this.this$0.resolveMasterUrl(null, null, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged so the caller stays suspended; any
        // other result, e.g. a String, is wrapped in a new CommonUrl.
        return objResolveMasterUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveMasterUrl : new CommonUrl((String) objResolveMasterUrl);
    }
}
