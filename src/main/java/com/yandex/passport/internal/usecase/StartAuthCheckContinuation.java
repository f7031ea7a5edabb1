/*
 * Holds suspension state for StartAuthUseCase.checkAuthorization, keeping an auth track, a
 * two-argument callback and an error info across a suspension. m re-enters that method with this
 * object.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.domik.DomikTrack2;

public final class StartAuthCheckContinuation extends J9.c_2 {
    public DomikTrack2 savedAuthTrack;
    public kotlin.jvm.functions.Function2 savedCallback;
    public DomikErrorInfo savedDomikState;
    public Object result;
    public int label;
    public final StartAuthUseCase this$0;

    public StartAuthCheckContinuation(StartAuthUseCase startAuthUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = startAuthUseCase;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        StartAuthUseCase startAuthUseCase = this.this$0;
        // All three arguments are null on re-entry, so checkAuthorization must continue from the
        // saved track, callback and error info.
        return startAuthUseCase.checkAuthorization(null, null, null, this);
    }
}
