/*
 * Collects every value the flow emits into a FragmentFlowCollector made from the fragment and kind
 * 1, suspending until the flow completes.
 */
package com.yandex.passport.sloth.ui

import kotlinx.coroutines.flow.Flow

internal suspend fun collectEventsCoroutine(flow: Flow<Any?>, fragment: SendContinuation) {
    flow.collect(
        FragmentFlowCollector(fragment, 1)
    )
}
