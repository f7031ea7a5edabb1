/*
 * Holds the suspended state of NotificationDismiss.createRequest: label records the step to resume
 * at, L$0 receives the resumed value and J$0 keeps a PostRequestBuilder across the suspension.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class RegisterPhonishContinuation extends J9.c_2 {
    public com.yandex.passport.common.network.PostRequestBuilder J$0;
    public Object L$0;
    public int label;
    public final NotificationDismiss owner;

    public RegisterPhonishContinuation(NotificationDismiss dismiss, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = dismiss;
    }

    @Override
    public final Object m(Object obj) {
        // Stores the result, marks the call as resumed and re-enters the suspend function.
        this.L$0 = obj;
        // The sign bit tells createRequest that this object is resuming, so it goes on from label.
        // null stands in for the argument, which is not passed again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createRequest(null, this);
    }
}
