/*
 * Fetches a device id from the identifiers provider, or null when none comes back.
 */
package com.yandex.passport.internal.push

import com.yandex.passport.common.value.DeviceId
import kotlinx.coroutines.coroutineScope
import kotlin.time.Duration.Companion.seconds

internal suspend fun PushSubscriptionHelper.requestDeviceId() = coroutineScope {
    // Passes a five-second limit to the provider; a null value gives a null result.
    val deviceId = identifiersProvider.getIdentifiers(5.seconds).value?.let { DeviceId(it) }

    deviceId
}
