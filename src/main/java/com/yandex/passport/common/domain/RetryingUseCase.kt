package com.yandex.passport.common.domain

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A use case run again after any failure, up to [getMaxRetries] more times and [getDelayMillis]
 * apart; [getMaxDelayMillis] is the longest pause its owner allows.
 */
abstract class RetryingUseCase(
    dispatcher: CoroutineDispatcher,
    useCase: app.coroutines.UseCase<*, *>,
) : UseCase(dispatcher, useCase) {
    open fun getMaxDelayMillis(): Int = 0

    override fun shouldRetry(e: Throwable): Boolean = true
}
