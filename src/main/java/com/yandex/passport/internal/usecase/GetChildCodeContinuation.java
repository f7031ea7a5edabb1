/*
 * Holds resumption state for GetChildCodeByUidParentUseCase.execute; m stores the incoming value
 * and re-enters execute with this object.
 */
package com.yandex.passport.internal.usecase;

public final class GetChildCodeContinuation extends J9.c_2 {
    public Object result;
    public int label;
    public final GetChildCodeByUidParentUseCase this$0;

    public GetChildCodeContinuation(GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = getChildCodeByUidParentUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the top bit of label; execute gets a null input, so it has to rely on the stored
        // result and label.
        this.label |= Integer.MIN_VALUE;
        GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase = this.this$0;
        return getChildCodeByUidParentUseCase.execute(null, this);
    }
}
