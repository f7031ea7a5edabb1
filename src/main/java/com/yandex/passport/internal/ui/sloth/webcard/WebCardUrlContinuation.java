package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.common.url.CommonUrl;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WebCardUrlContinuation extends ContinuationImpl {
    public Object result;
    public final WebCardViewModel owner;
    public int stateBits;

    public WebCardUrlContinuation(WebCardViewModel webCardViewModel, Continuation continuation) {
        super(continuation);
        this.owner = webCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags that this object is being resumed, with the URL string that
        // fetchAuthorizationUrl (which keeps its own state) gave, or its failure, thrown on here.
        this.stateBits |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(result);
        Object fetchAuthorizationUrl = result;
        // If the fetch suspended, the marker is returned as is and no URL is built yet.
        if (fetchAuthorizationUrl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchAuthorizationUrl;
        }
        String str = (String) fetchAuthorizationUrl;
        // A null URL string gives a null result instead of a CommonUrl.
        return str != null ? new CommonUrl(str) : null;
    }
}
