/*
 * Resumes UrlResolver.resolveOptionalUri from its saved label and result, and wraps a finished
 * string result in a CommonUrl.
 */
package com.yandex.passport.sloth.url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.common.url.CommonUrl;

public final class ResolveOptionalUriContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveOptionalUriContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objResolveOptionalUri = this.this$0.resolveOptionalUri(null, null, this);
        // The suspension marker passes through, a null result stays null, and a String result
        // becomes a CommonUrl holding it.
        return objResolveOptionalUri == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveOptionalUri : objResolveOptionalUri != null ? new CommonUrl((String) objResolveOptionalUri) : null;
    }
}
