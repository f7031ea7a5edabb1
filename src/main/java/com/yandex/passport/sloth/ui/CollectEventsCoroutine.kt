package com.yandex.passport.sloth.ui

import ea.h_2

/**
 * Uses FragmentFlowCollector variant 1. collectStateCoroutine uses variant 0.
 */
internal suspend fun collectEventsCoroutine(flow: h_2, fragment: SendContinuation) {
    flow.c(
        FragmentFlowCollector(fragment, 1)
    )
}
