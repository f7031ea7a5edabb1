/*
 * Runs the action's execute within a fresh coroutine scope, awaiting it.
 */
package com.yandex.passport.internal.push

import kotlinx.coroutines.coroutineScope

internal suspend fun runAction(action: SuspendAction) = coroutineScope {
    action.execute()
}
