/*
 * Holds resumption state for AuthorizeByDeviceCodeUseCase.authorizeByDeviceCode: m stores the
 * value it is resumed with, flags the resumption and re-enters that method with this object.
 */
package com.yandex.passport.internal.usecase.authorize;

public final class DeviceCodeContinuation extends J9.c_2 {
    public Object result;
    public int resultState;
    public final AuthorizeByDeviceCodeUseCase owner;

    public DeviceCodeContinuation(AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authorizeByDeviceCodeUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended state
        this.resultState |= Integer.MIN_VALUE;
        Object authorizeByDeviceCode = this.owner.authorizeByDeviceCode(null, this);
        // The suspension marker passes through unwrapped so the caller stays suspended; a
        // completed result is wrapped in D9.k_2.
        if (authorizeByDeviceCode == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return authorizeByDeviceCode;
        }
        return new D9.k_2(authorizeByDeviceCode);
    }
}
