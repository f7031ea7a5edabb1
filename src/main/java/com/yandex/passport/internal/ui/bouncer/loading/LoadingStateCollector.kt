/*
 * Suspending block that collects the flow until it completes, passing each value to a
 * StateCollector built from the presenter, 3 and the given ContentState.
 */
package com.yandex.passport.internal.ui.bouncer.loading

import collector.StateCollector
import com.yandex.passport.internal.ui.bouncer.model.ContentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LoadingStateCollector(
    private val flow: Flow<Any?>,
    private val model: NetworkLoadingPresenter,
    private val state: ContentState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(StateCollector(model, 3, state))
    }
}
