/*
 * Holds suspension state for GetAuthorizationUrlUseCase.invokeInternal: the saved fields keep the
 * values that method needs across a suspension, and m re-enters it.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.ui.domik.DomikState;

public final class GetAuthorizationUrlContinuation extends J9.c_2 {
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public DomikState savedDomikState;
    public long savedTimestamp;
    public GetAuthorizationUrlUseCase savedUseCase;
    public LoadingIndicatorScope savedWrapper;
    public int label;
    public final GetAuthorizationUrlUseCase this$0;

    public GetAuthorizationUrlContinuation(GetAuthorizationUrlUseCase getAuthorizationUrlUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = getAuthorizationUrlUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering. invokeInternal receives a null input, so
        // anything it needs after resuming must come from the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeInternal(null, this);
    }
}
