/*
 * Holds resumption state for AuthorizeByCodeUseCase.authorizeByCode: m stores the value it is
 * resumed with, flags the resumption and calls back into that method with this object.
 */
package com.yandex.passport.internal.usecase.authorize;

public final class AuthCodeContinuation extends J9.c_2 {
    public Object result;
    public int resultState;
    public final AuthorizeByCodeUseCase owner;

    public AuthCodeContinuation(AuthorizeByCodeUseCase authorizeByCodeUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authorizeByCodeUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended state
        this.resultState |= Integer.MIN_VALUE;
        Object authorizeByCode = this.owner.authorizeByCode(null, this);
        // The suspension marker goes back unwrapped so the caller keeps waiting; only a finished
        // result is wrapped in D9.k_2.
        if (authorizeByCode == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return authorizeByCode;
        }
        return new D9.k_2(authorizeByCode);
    }
}
