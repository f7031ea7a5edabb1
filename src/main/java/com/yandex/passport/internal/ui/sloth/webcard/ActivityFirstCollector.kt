/*
 * Collects the receiving flow, passing each value to an ActivityEventCollector made with 0.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.ActivityFirstCollector(
    activity: WebCardSlothActivity
) {
    collect(ActivityEventCollector(activity, 0))
}
