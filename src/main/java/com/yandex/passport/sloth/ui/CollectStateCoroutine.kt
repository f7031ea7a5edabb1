/*
 * Collects every value the flow emits into a FragmentFlowCollector made from the fragment and kind
 * 0, suspending until the flow completes.
 */
package com.yandex.passport.sloth.ui

import kotlinx.coroutines.flow.Flow

internal suspend fun collectStateCoroutine(flow: Flow<Any?>, fragment: SendContinuation) {
    flow.collect(
        FragmentFlowCollector(fragment, 0)
    )
}
