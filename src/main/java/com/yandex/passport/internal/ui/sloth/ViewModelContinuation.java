/*
 * Holds the state of the view model's suspending startSession between suspensions: the view model,
 * the last resume result and the label.
 */
package com.yandex.passport.internal.ui.sloth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends ContinuationImpl {
    public SlothSessionViewModel viewModelRef;
    public final SlothSessionViewModel viewModel;
    public Object result;
    public int label;

    public ViewModelContinuation(SlothSessionViewModel slothSessionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = slothSessionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering startSession with null and this object
        // marks the call as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.startSession(null, this);
    }
}
