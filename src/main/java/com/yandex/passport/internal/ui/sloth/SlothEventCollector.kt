/*
 * Hands each item of the given flow to a StandaloneSlothEffectHandler built with this activity and
 * 0, suspending while the flow runs.
 */
package com.yandex.passport.internal.ui.sloth

import kotlinx.coroutines.flow.Flow

internal suspend fun StandaloneSlothActivity.collectSlothEvents(flow: Flow<Any>) {
    flow.collect(StandaloneSlothEffectHandler(this, 0))
}
