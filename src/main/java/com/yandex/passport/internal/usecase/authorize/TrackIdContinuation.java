/*
 * Holds resumption state for GlobalRouterViewModel.authorizeWithTrackId: m stores the value it is
 * resumed with, flags the resumption and re-enters that method with this object.
 */
package com.yandex.passport.internal.usecase.authorize;

public final class TrackIdContinuation extends J9.c_2 {
    /**
     * useCase and params are public mutable slots that nothing in this class assigns.
     */
    public GlobalRouterViewModel useCase;
    public TrackIdParams params;
    public Object result;
    public int resultState;
    public final GlobalRouterViewModel owner;

    public TrackIdContinuation(GlobalRouterViewModel globalRouterViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = globalRouterViewModel;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended state
        this.resultState |= Integer.MIN_VALUE;
        Object value = this.owner.authorizeWithTrackId(null, this);
        // A suspension marker is returned unwrapped; a finished result is wrapped in D9.k_2.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new D9.k_2(value);
    }
}
