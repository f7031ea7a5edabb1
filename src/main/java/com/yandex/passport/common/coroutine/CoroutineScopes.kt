package com.yandex.passport.common.coroutine

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * Gives the scope that work started for an activity runs in.
 */
interface CoroutineScopes {
    fun activityScope(activity: Activity): CoroutineScope
}
