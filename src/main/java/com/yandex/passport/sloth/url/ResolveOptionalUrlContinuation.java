/*
 * Resumes UrlResolver.resolveOptionalUrl from its saved label and result, and wraps a finished
 * string result in a CommonUrl.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.common.url.CommonUrl;

public final class ResolveOptionalUrlContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveOptionalUrlContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objResolveOptionalUrl = this.this$0.resolveOptionalUrl(null, null, this);
        // The suspension marker passes through unchanged, null means no URL and stays null, and a
        // String result is wrapped in a CommonUrl.
        return objResolveOptionalUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveOptionalUrl : objResolveOptionalUrl != null ? new CommonUrl((String) objResolveOptionalUrl) : null;
    }
}
