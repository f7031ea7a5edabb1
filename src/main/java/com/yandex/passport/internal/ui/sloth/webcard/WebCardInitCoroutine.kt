/*
 * Runs the web card state collector for the activity inside its own coroutine scope and returns
 * once that work completes.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun WebCardInitCoroutine(
    activity: WebCardSlothActivity
) {
    coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (WebCardStateCollector(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
