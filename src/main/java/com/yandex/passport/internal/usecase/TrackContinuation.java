/*
 * Keeps the suspended state of GetSuggestedLanguageUseCase.loadSuggestedLanguage, including the
 * saved use case and TrackParams. On resumption it calls that method again with a null argument
 * and this object.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TrackContinuation extends ContinuationImpl {

    public GetSuggestedLanguageUseCase savedUseCase;
    public TrackParams savedParams;
    public Object result;
    public int label;
    /**
     * The use case whose method is re-entered, fixed at construction.
     */
    public final GetSuggestedLanguageUseCase cVar;

    public TrackContinuation(GetSuggestedLanguageUseCase getSuggestedLanguageUseCase, Continuation continuation) {
        super(continuation);
        this.cVar = getSuggestedLanguageUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GetSuggestedLanguageUseCase.loadSuggestedLanguage(this.cVar, null, this);
    }
}
