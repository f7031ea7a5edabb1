package com.yandex.passport.internal.network.backend.requests;

/**
 * Continuation state for SliderStage.create. L$0 keeps the BaseRequestBuilder across
 * suspension, result holds the resumed value, and label selects the resume step.
 */
public final class GetRequestContinuation extends J9.c_2 {
    public com.yandex.passport.common.network.BaseRequestBuilder L$0;
    public Object result;
    public int label;
    public final SliderStage owner;

    public GetRequestContinuation(SliderStage sliderStage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = sliderStage;
    }

    @Override
    public final Object m(Object obj) {
        // Stores the result, marks the call as resumed and re-enters the suspend function.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.create(null, this);
    }
}
