/*
 * A suspend function object that, when run in a coroutine, passes its activity's current intent to
 * that activity's view model to start it.
 */
package com.yandex.passport.internal.ui.router

import kotlinx.coroutines.CoroutineScope

class GlobalRouterStartLambda(
    private val activity: GlobalRouterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val routerViewModel = activity.viewModel
        val intent = activity.intent
        routerViewModel.start(intent)
    }
}
