/*
 * Hands each item of the given flow to a StandaloneSlothEffectHandler built with this activity and
 * 1.
 */
package com.yandex.passport.internal.ui.sloth

import kotlinx.coroutines.flow.Flow

internal suspend fun StandaloneSlothActivity.collectSlothAltEvents(flow: Flow<Any>) {
    flow.collect(StandaloneSlothEffectHandler(this, 1))
}
