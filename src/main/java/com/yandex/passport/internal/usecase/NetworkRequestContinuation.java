/*
 * Holds suspension state for NetworkRequestMethod.requestData, keeping an account, a uid and the
 * method's owner across a suspension. m re-enters requestData with this object.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.Uid;

public final class NetworkRequestContinuation extends J9.c_2 {
    public ParcelableAccount savedAccount;
    public NetworkRequestMethod savedUseCase;
    public Uid savedUid;
    public Object result;
    public int label;
    public final NetworkRequestMethod this$0;

    public NetworkRequestContinuation(NetworkRequestMethod networkRequestMethod, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = networkRequestMethod;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the top bit of label; requestData receives a null input, so the account and uid
        // saved here are what it continues from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestData(null, this);
    }
}
