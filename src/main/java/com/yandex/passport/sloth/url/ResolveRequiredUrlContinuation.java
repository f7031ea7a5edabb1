/*
 * Holds the paused state of UrlResolver.resolveRequiredUrl, a resolver and AuthSdk params, and
 * wraps its finished string result in a CommonUrl.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.sloth.data.AuthSdk;

public final class ResolveRequiredUrlContinuation extends ContinuationImpl {
    public UrlResolver L$0;
    public AuthSdk params;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveRequiredUrlContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objResolveRequiredUrl = this.this$0.resolveRequiredUrl(null, this);
        // Unlike the optional variants there is no null branch: anything but the suspension marker
        // is cast to String and wrapped.
        return objResolveRequiredUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveRequiredUrl : new CommonUrl((String) objResolveRequiredUrl);
    }
}
