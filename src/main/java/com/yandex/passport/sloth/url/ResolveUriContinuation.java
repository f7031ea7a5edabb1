/*
 * Holds the paused state of UrlResolver.resolveUri, a resolver and a Uri, and wraps its finished
 * string result in a CommonUrl.
 */
package com.yandex.passport.sloth.url;

import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.common.url.CommonUrl;

public final class ResolveUriContinuation extends ContinuationImpl {
    public UrlResolver L$0;
    public Uri L$1;
    public Object result;
    public int label;
    public final UrlResolver this$0;

    public ResolveUriContinuation(UrlResolver provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objResolveUri = this.this$0.resolveUri(null, this);
        // The COROUTINE_SUSPENDED marker is returned as is; any other result is cast to String, so
        // it must be one, and wrapped.
        return objResolveUri == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveUri : new CommonUrl((String) objResolveUri);
    }
}
