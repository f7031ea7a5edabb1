/*
 * Waits for the retry delay set by a flag, then subscribes the same payload and account again.
 */
package com.yandex.passport.internal.push

import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.flags.PassportFlags
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun PushSubscriptionHelper.subscribeWithDelay(
    callback: PushPayload,
    account: ParcelableAccount
) = coroutineScope {
    val delayMs = flagRepository[PassportFlags.subscriptionRetryDelay]
    // The flag value becomes a Long of milliseconds for delay.
    delay(delayMs.toLong())
    subscribe(callback, account)
}
