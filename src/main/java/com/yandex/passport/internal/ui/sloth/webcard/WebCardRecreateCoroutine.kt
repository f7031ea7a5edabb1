package com.yandex.passport.internal.ui.sloth.webcard

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.Logger2
import time.Durations

/**
 * Waits before recreating; if the scope was cancelled during the delay, the activity is left
 * untouched.
 */
suspend fun WebCardRecreateCoroutine(
    scope: CoroutineScope,
    activity: WebCardSlothActivity
) {
    delay(TimeUnit.MILLISECONDS.toMillis(Durations.of(0, 0, 0, 50)))
    if (scope.isActive) {
        if (Logger2.delegate.isEnabled()) {
            Logger2.log(2, null, "Manually recreating activity")
        }
        activity.recreate()
    }
}
