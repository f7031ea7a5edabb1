/*
 * RetryingUseCase subclass that supplies its retry settings through three mutable fields, which
 * the overridden getters return unchanged.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.domain.RetryingUseCase;
import app.coroutines.UseCase;

public final class RetryPolicy extends RetryingUseCase {
    /**
     * The constructor sets none of these three fields, so each starts at 0 until a caller assigns
     * it.
     */
    public long delayMillis;
    public int maxDelayMillis;
    public int maxRetries;

    @Override
    public final long getDelayMillis() {
        return delayMillis;
    }

    @Override
    public final int getMaxDelayMillis() {
        return maxDelayMillis;
    }

    @Override
    public final int getMaxRetries() {
        return maxRetries;
    }

    public RetryPolicy(kotlinx.coroutines.CoroutineDispatcher useCaseScope, UseCase useCase) {
        super(useCaseScope, useCase);
    }
}
