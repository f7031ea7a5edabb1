package com.yandex.passport.internal.flags

/** Flags of push subscription. */
object PassportFlags {
    @JvmField
    val subscriptionRetryDelay = IntFlag("subscription_retry_delay", 0)
}
