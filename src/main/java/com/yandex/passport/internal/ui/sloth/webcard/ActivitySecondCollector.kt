/*
 * Like the first collector, but the ActivityEventCollector is made with 1.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.ActivitySecondCollector(
    activity: WebCardSlothActivity,
) {
    collect(ActivityEventCollector(activity, 1))
}
