/*
 * Suspending block that collects the flow until it completes, handing each emitted value to a
 * LoginRouterAction built from 3 and the presenter.
 */
package com.yandex.passport.internal.ui.bouncer.loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import router.LoginRouterAction

class LoadingCollector(
    private val flow: Flow<Any?>,
    private val model: NetworkLoadingPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(LoginRouterAction(3, model))
    }
}
