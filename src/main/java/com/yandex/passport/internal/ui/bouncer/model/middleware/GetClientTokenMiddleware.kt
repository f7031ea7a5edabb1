/*
 * Lets GetClientToken commands reach BouncerActorLambda case 1, which is given this middleware
 * and, through it, clientTokenUseCase.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.GetClientToken
import com.yandex.passport.internal.usecase.GetClientTokenUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import store.Middleware
import store.actorFlow

/** Fetches the client token of the signed-in account before its result is verified. */
internal class GetClientTokenMiddleware(
    val clientTokenUseCase: GetClientTokenUseCase,
) : Middleware {
    /**
     * Builds no flow of its own: actorFlow gets the store's actions and state, the command class
     * to act on and the lambda, and its flow is returned as is.
     */
    override fun create(actions: Flow<Any>, state: StateFlow<BouncerState>): Flow<Any> =
        actorFlow(actions, state, GetClientToken::class.java, BouncerActorLambda(this, 1))
}
