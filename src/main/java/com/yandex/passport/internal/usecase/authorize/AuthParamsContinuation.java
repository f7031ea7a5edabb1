/*
 * Holds resumption state for the static BaseAuthorizeUseCase.authorize: m stores the value it is
 * resumed with, flags the resumption and re-enters authorize with this object.
 */
package com.yandex.passport.internal.usecase.authorize;

public final class AuthParamsContinuation extends J9.c_2 {
    public AuthParams params;
    public AuthParams secondParams;
    public Object result;
    public int resultState;
    public final BaseAuthorizeUseCase owner;
    public BaseAuthorizeUseCase useCase;

    public AuthParamsContinuation(BaseAuthorizeUseCase baseAuthorizeUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = baseAuthorizeUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended state
        this.resultState |= Integer.MIN_VALUE;
        // Whatever authorize returns, suspension marker included, is passed back without the
        // D9.k_2 wrapping that some other continuations here apply.
        return BaseAuthorizeUseCase.authorize(this.owner, null, this);
    }
}
