/*
 * Holds the suspended state of a SlothJsApi.WebAmJsInterface.processRequest call, so that the call
 * can be resumed later through invokeSuspend.
 */
package com.yandex.passport.sloth.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessRequestContinuation extends ContinuationImpl {

    public Object requestData;
    public String requestName;
    public Object result;
    public int label;
    public final SlothJsApi.WebAmJsInterface this$0;

    public ProcessRequestContinuation(SlothJsApi.WebAmJsInterface slothJsApi$WebAmJsInterface, Continuation continuation) {
        super(continuation);
        this.this$0 = slothJsApi$WebAmJsInterface;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label, which marks this state as
        // resumed, then re-enters processRequest with a null first argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processRequest(null, this);
    }
}
