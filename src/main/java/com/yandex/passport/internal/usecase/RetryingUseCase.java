/*
 * Sets the retry behaviour of the common UseCase base through plain mutable fields, which the
 * overridden getters return as they are.
 */
package com.yandex.passport.internal.usecase;

import app.coroutines.UseCase;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RetryingUseCase extends com.yandex.passport.common.domain.UseCase {
    /**
     * Each of these fields starts at 0 until a caller assigns it, so getRetryCount, getMaxRetries
     * and getDelayMillis report 0 by default. maxDelayMillis has no getter here.
     */
    public int retryCount;
    public int maxRetries;
    public long delayMillis;
    public int maxDelayMillis;

    public RetryingUseCase(CoroutineDispatcher useCaseScope, UseCase useCase) {
        super(useCaseScope, useCase);
    }

    @Override
    public final long getDelayMillis() {
        return delayMillis;
    }

    @Override
    public final int getRetryCount() {
        return retryCount;
    }

    @Override
    public final int getMaxRetries() {
        return maxRetries;
    }

    /** Any failure but a rejected token is tried again. */
    @Override
    public final boolean isRetryable(Throwable e) {
        return !(e instanceof com.yandex.passport.common.exception.InvalidTokenException);
    }
}
