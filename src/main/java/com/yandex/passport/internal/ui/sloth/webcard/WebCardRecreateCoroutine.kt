/*
 * Waits 50 milliseconds and then recreates the activity, unless the given scope was cancelled
 * during the wait.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun WebCardRecreateCoroutine(
    scope: CoroutineScope,
    activity: WebCardSlothActivity
) {
    delay(TimeUnit.MILLISECONDS.toMillis(50))
    // A cancelled scope skips recreation, so a torn-down screen is not rebuilt.
    if (scope.isActive) {
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "Manually recreating activity", 8)
        }
        activity.recreate()
    }
}
