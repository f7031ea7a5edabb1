/*
 * Holds resumption state for AuthorizeByPasswordUseCase.authorizeByPassword: m stores the value it
 * is resumed with, flags the resumption and re-enters that method with this object.
 */
package com.yandex.passport.internal.usecase.authorize;

public final class PasswordContinuation extends J9.c_2 {
    public AuthorizeByPasswordUseCase useCase;
    public PasswordParams params;
    public Object result;
    public int resultState;
    public final AuthorizeByPasswordUseCase owner;

    public PasswordContinuation(AuthorizeByPasswordUseCase authorizeByPasswordUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authorizeByPasswordUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended state
        this.resultState |= Integer.MIN_VALUE;
        // Returns the method's result directly, suspension marker included, with no D9.k_2
        // wrapping.
        return this.owner.authorizeByPassword(null, this);
    }
}
