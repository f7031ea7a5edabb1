package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.Clock
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.PassportFlags

/**
 * When push subscriptions are made: the current time, and how long a failed subscription waits
 * before it is tried again (the subscription_retry_delay flag, in milliseconds).
 */
class PushSubscriptionTimeDispatcher(
    private val clock: Clock,
    private val flagRepository: FlagRepository,
) {
    fun currentTimeMillis(): Long = Clock.currentTimeMillis()

    fun retryDelayMillis(): Long = flagRepository[PassportFlags.subscriptionRetryDelay].toLong()
}
