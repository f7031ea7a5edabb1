/*
 * Holds resumption state for AuthorizeByTrackIdUseCase.authorizeByTrackId: m stores the value it
 * is resumed with, flags the resumption and re-enters that method with this object.
 */
package com.yandex.passport.internal.usecase.authorize;

public final class EnvironmentTrackContinuation extends J9.c_2 {
    /**
     * useCase and params are public mutable slots that nothing in this class assigns.
     */
    public AuthorizeByTrackIdUseCase useCase;
    public EnvironmentTrackParams params;
    public Object result;
    public int resultState;
    public final AuthorizeByTrackIdUseCase owner;

    public EnvironmentTrackContinuation(AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authorizeByTrackIdUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended state
        this.resultState |= Integer.MIN_VALUE;
        Object value = this.owner.authorizeByTrackId(null, this);
        // Only a finished result is wrapped in D9.k_2; a suspension marker is returned as is.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new D9.k_2(value);
    }
}
