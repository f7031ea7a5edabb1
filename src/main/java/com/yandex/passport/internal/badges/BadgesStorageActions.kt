@file:Suppress("UNCHECKED_CAST")

package com.yandex.passport.internal.badges

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// The storage's file work runs on the I/O dispatcher through the coroutine bodies beside it.

/** The stored config text, or null when there is none or it cannot be read. */
internal suspend fun BadgesStorage.getRawConfig(): String? =
    withContext(dispatchers.ioDispatcher, BadgesFileReader(this, null) as suspend CoroutineScope.() -> String?)

/** Whether the stored config was written less than a day ago. */
internal suspend fun BadgesStorage.isConfigUpToDate(): Boolean =
    withContext(dispatchers.ioDispatcher, BadgesCacheValidator(this, null) as suspend CoroutineScope.() -> Boolean)

/** Stores the config text and stamps the time it was written. */
internal suspend fun BadgesStorage.saveRawConfig(data: String) {
    withContext(dispatchers.ioDispatcher, BadgesTimestampWriter(this, data, null) as suspend CoroutineScope.() -> Any?)
}

/** Drops the stored config and its stamp. */
internal suspend fun BadgesStorage.clearRawConfig() {
    withContext(dispatchers.ioDispatcher, BadgesCacheClearer(this, null) as suspend CoroutineScope.() -> Any?)
}
