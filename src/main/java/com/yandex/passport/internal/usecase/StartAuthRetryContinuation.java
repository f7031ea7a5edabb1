/*
 * Holds suspension state for StartAuthUseCase.retry, keeping two values and a
 * LoadingIndicatorScope across a suspension. m re-enters retry with this object.
 */
package com.yandex.passport.internal.usecase;

public final class StartAuthRetryContinuation extends J9.c_2 {
    public Object savedFirst;
    public Object savedSecond;
    public LoadingIndicatorScope savedWrapper;
    public Object result;
    public int label;
    public final StartAuthUseCase this$0;

    public StartAuthRetryContinuation(StartAuthUseCase startAuthUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = startAuthUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        StartAuthUseCase startAuthUseCase = this.this$0;
        // retry receives a null input on re-entry and relies on the fields saved here.
        return startAuthUseCase.retry(null, this);
    }
}
