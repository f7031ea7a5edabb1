/*
 * Collects the receiving flow until it ends, passing each value to a SwitchLambda built from the
 * given activity and data repository.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import app.bouncer.BouncerMiddlewareLambda as SwitchLambda
import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.ActivityConfigCollector(
    activity: WebCardSlothActivity,
    slothDataRepository: SlothDataRepository
) {
    collect(SwitchLambda(activity, 17, slothDataRepository))
}
