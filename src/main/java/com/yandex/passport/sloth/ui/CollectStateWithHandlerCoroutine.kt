/*
 * Collects every value the flow emits into a BouncerMiddlewareLambda made from the fragment, kind
 * 19 and the given handler, suspending until the flow completes.
 */
package com.yandex.passport.sloth.ui

import app.bouncer.BouncerMiddlewareLambda
import kotlinx.coroutines.flow.Flow

internal suspend fun collectStateWithHandlerCoroutine(flow: Flow<Any?>, fragment: SendContinuation, handler: SlothResult) {
    flow.collect(
        BouncerMiddlewareLambda(fragment, 19, handler)
    )
}
