/*
 * Holds suspension state for StartAuthUseCase.save, keeping an Environment, the AuthTrackParams
 * and the owner across a suspension. m re-enters save and returns its outcome.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.Environment;

public final class StartAuthSaveContinuation extends J9.c_2 {
    public Environment savedEnvironment;
    public AuthTrackParams savedParams;
    public StartAuthUseCase savedUseCase;
    public Object result;
    public int label;
    public final StartAuthUseCase this$0;

    public StartAuthSaveContinuation(StartAuthUseCase startAuthUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = startAuthUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saved = this.this$0.save(null, this);
        // When save suspends again, the COROUTINE_SUSPENDED marker is passed through unchanged;
        // any finished value is wrapped in D9.k_2 before it is returned.
        return saved == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? saved : new D9.k_2(saved);
    }
}
