package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.Clock
import com.yandex.passport.internal.flags.FlagRepository

/** The push subscriptions' clock and flags, handed to PushHandler (which asks it nothing). */
class PushSubscriptionTimeDispatcher(
    private val clock: Clock,
    private val flagRepository: FlagRepository,
)
