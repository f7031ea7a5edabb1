/*
 * Holds resumption state for AuthByCookieUseCase.authorizeByCookie: m stores the value it is
 * resumed with, flags the resumption and re-enters that method with this object.
 */
package com.yandex.passport.internal.usecase.authorize;

public final class CookieAuthContinuation extends J9.c_2 {
    /**
     * useCase and params are public mutable slots; nothing in this class sets them.
     */
    public AuthByCookieUseCase useCase;
    public CookieAuthParams params;
    public Object result;
    public int resultState;
    public final AuthByCookieUseCase owner;

    public CookieAuthContinuation(AuthByCookieUseCase authByCookieUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authByCookieUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended state
        this.resultState |= Integer.MIN_VALUE;
        Object value = this.owner.authorizeByCookie(null, this);
        // A suspension marker is returned unwrapped; any finished result is wrapped in D9.k_2.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new D9.k_2(value);
    }
}
