package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension state for MasterAccountFromMailishSocialUseCase.execute. The saved fields
 * carry its locals across a suspension point.
 */
public final class SocialCodeContinuation extends ContinuationImpl {

    public MasterAccountFromMailishSocialUseCase savedUseCase;
    public SocialCodeParams savedParams;
    public final MasterAccountFromMailishSocialUseCase useCase;
    public int stateFlags;
    public Object savedResult;

    public SocialCodeContinuation(MasterAccountFromMailishSocialUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Marks the continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation in place of fresh input.
        return this.useCase.execute(null, this);
    }
}
