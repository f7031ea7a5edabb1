/*
 * Frame for resuming ChallengeHelper.fetchUrl; it stores the resume value, re-enters fetchUrl with
 * itself and post-processes what comes back.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.common.url.CommonUrl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/**
 * Resumes ChallengeHelper.fetchUrl and wraps its String result as a CommonUrl.
 */
public final class FetchUrlContinuation extends ContinuationImpl {
    public Object result;
    public final ChallengeHelper this$0;
    public int label;

    public FetchUrlContinuation(ChallengeHelper resultHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = resultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ChallengeHelper resultHandler = this.this$0;
        Object fetchUrl = resultHandler.fetchUrl(null, null, this);
        // If fetchUrl suspends again, the marker must be returned untouched so the coroutine
        // machinery waits for the next resume instead of treating it as a URL.
        if (fetchUrl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchUrl;
        }
        String str = (String) fetchUrl;
        // A null result stays null rather than being wrapped.
        if (str != null) {
            return new CommonUrl(str);
        }
        return null;
    }
}
