/*
 * Retry policy on top of the common UseCase. It exposes the attempt count, the delay and an
 * attempt limit from public fields, and it retries every failure except InvalidTokenException.
 */
package com.yandex.passport.internal.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import com.yandex.passport.common.domain.UseCase;
import com.yandex.passport.common.exception.InvalidTokenException;

public final class RetryUseCase extends UseCase {

    public RetryUseCase(CoroutineDispatcher scope, app.coroutines.UseCase useCase) {
        super(scope, useCase);
    }

    public int attempts;
    public long delayMillis;
    public int maxAttempts;
    /** The limits the component sets: how many more attempts, and the longest pause. */
    public int maxRetries;
    public int maxDelayMillis;

    @Override
    public long getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public int getAttempts() {
        return this.attempts;
    }

    @Override
    public int getMaxAttempts() {
        // The limit is the larger of the two fields. maxAttempts 3 and maxRetries 5 give 5, and
        // with both left at 0 the limit is 0.
        return Math.max(this.maxAttempts, this.maxRetries);
    }

    @Override
    public boolean shouldRetry(Throwable th) {
        return !(th instanceof InvalidTokenException);
    }
}
