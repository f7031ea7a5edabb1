package com.yandex.passport.sloth.ui

import ea.h_2

/**
 * Uses FragmentFlowCollector variant 0. collectEventsCoroutine uses variant 1.
 */
internal suspend fun collectStateCoroutine(flow: h_2, fragment: SendContinuation) {
    flow.c(
        FragmentFlowCollector(fragment, 0)
    )
}
