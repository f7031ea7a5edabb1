/*
 * Continuation state for AuthSdkSlothViewModel.collect. owner, value and label keep data across
 * suspensions, and invokeSuspend re-enters collect with this object.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

public final class SlothStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthSdkSlothViewModel owner;
    public Object value;
    public int label;
    public final AuthSdkSlothViewModel viewModel;

    public SlothStateContinuation(AuthSdkSlothViewModel authSdkSlothViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = authSdkSlothViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks a resumption, so collect can tell it was re-entered
        // and was not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collect(null, this);
    }
}
