/*
 * A suspend function object that, when run, wraps its activity in a LoginRouterAction and hands
 * that action to the login flow for processing.
 */
package com.yandex.passport.internal.ui.router

import actions.LoginRouterAction
import flow.LoginFlow
import kotlinx.coroutines.CoroutineScope

class LoginRouterFlowLambda(
    private val loginFlow: LoginFlow,
    private val activity: LoginRouterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loginFlow.process(LoginRouterAction(7, activity))
    }
}
