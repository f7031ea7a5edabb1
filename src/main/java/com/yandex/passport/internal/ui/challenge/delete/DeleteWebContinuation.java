/*
 * Frame for resuming DeleteForeverViewModel.startDeleteWeb; viewModel and slothResult keep its
 * locals between suspensions.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.sloth.SlothResult;
import kotlin.coroutines.Continuation;

public final class DeleteWebContinuation extends ContinuationImpl {

    public DeleteForeverViewModel viewModel;
    public SlothResult slothResult;
    public Object result;
    public final DeleteForeverViewModel this$0;
    public int label;

    public DeleteWebContinuation(DeleteForeverViewModel deleteForeverViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteForeverViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After storing the resume value and setting label's sign bit, startDeleteWeb is called
        // again with a null first argument and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startDeleteWeb(null, this);
    }
}
