/*
 * Saves the progress of CountrySuggestionUseCase.fetchCountrySuggestion while it is suspended, and
 * calls that method again when the awaited value arrives.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step counter for the suspended call. On resume its top bit is set, so step 1 becomes 1 |
     * Integer.MIN_VALUE = -2147483647 and the step stays in the low bits.
     */
    public int label;
    public final CountrySuggestionUseCase useCase;

    public AccountContinuation(CountrySuggestionUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase=useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the use case picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The argument slot is null on re-entry. fetchCountrySuggestion gets this continuation, so
        // it can pick up from the label and the stored result.
        return CountrySuggestionUseCase.fetchCountrySuggestion(this.useCase, null, this);
    }
}
