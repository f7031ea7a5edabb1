/*
 * Holds the suspended state of a SlothUiEventChannel.process call, with a state field that can
 * keep a channel reference across the suspension.
 */
package com.yandex.passport.sloth.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SlothStepContinuation extends ContinuationImpl {

    public SlothUiEventChannel state;
    public Object result;
    public int label;
    public final SlothUiEventChannel this$0;

    public SlothStepContinuation(SlothUiEventChannel slothUiEventChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = slothUiEventChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value, sets the sign bit of label so the state reads as resumed, and
        // passes this object back to process with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
