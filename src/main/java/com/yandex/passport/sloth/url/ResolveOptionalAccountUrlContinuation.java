/*
 * Holds the paused state of UrlResolver.resolveOptionalAccountUrl, a resolver and a Uid, and wraps
 * its string result in a CommonUrl when it finishes, keeping an absent result absent.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.common.account.Uid;
import com.yandex.passport.common.url.CommonUrl;

public final class ResolveOptionalAccountUrlContinuation extends ContinuationImpl {
    public UrlResolver L$0;
    public Uid L$1;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveOptionalAccountUrlContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objResolveOptionalAccountUrl = this.this$0.resolveOptionalAccountUrl(null, null, this);
        // Three cases: the COROUTINE_SUSPENDED marker is returned as is, null stays null (no URL),
        // and any other value is cast to String and wrapped in a CommonUrl.
        return objResolveOptionalAccountUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveOptionalAccountUrl : objResolveOptionalAccountUrl != null ? new CommonUrl((String) objResolveOptionalAccountUrl) : null;
    }
}
