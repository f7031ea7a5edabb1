/*
 * Keeps the suspended state of PhoneCallUseCase.perform: the saved use case, params, a value and a
 * name, along with the resumed value and the step label. When resumed, it calls perform again with
 * a null argument and this object.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UseCaseContinuation extends ContinuationImpl {

    public PhoneCallUseCase savedUseCase;

    public PhoneCallParams savedParams;

    public Object savedValue;

    public String savedName;

    public Object result;

    public int label;

    public final PhoneCallUseCase useCase;

    public UseCaseContinuation(PhoneCallUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the step bits. The return of perform, including
        // the suspension marker, is passed back unwrapped.
        this.label |= Integer.MIN_VALUE;
        return useCase.perform(null, this);
    }
}
