/*
 * Frame for resuming DeleteForeverFlow.resolveDeleteUrl that turns its String answer into a
 * CommonUrl, mirroring FetchUrlContinuation.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.common.url.CommonUrl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class DeleteUrlContinuation extends ContinuationImpl {
    public Object result;
    public final DeleteForeverFlow this$0;
    public int label;

    public DeleteUrlContinuation(DeleteForeverFlow deleteForeverFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteForeverFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        DeleteForeverFlow deleteForeverFlow = this.this$0;
        Object resolveDeleteUrl = deleteForeverFlow.resolveDeleteUrl(null, this);
        // A repeated suspension returns the marker untouched, so it is not mistaken for a URL and
        // the coroutine waits for its next resume.
        if (resolveDeleteUrl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolveDeleteUrl;
        }
        String str = (String) resolveDeleteUrl;
        // A non-null string s becomes new CommonUrl(s); null is returned as null.
        if (str != null) {
            return new CommonUrl(str);
        }
        return null;
    }
}
