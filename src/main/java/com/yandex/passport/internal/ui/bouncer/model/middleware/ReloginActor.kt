/*
 * Connects Relogin2 handling to the bouncer store: the middleware keeps the properties, account
 * provider and flag repository as public fields and hands itself to BouncerActorLambda.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.Relogin2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import store.Middleware
import store.actorFlow

/** Signs an account in again, in the web login or, for phonish, social and mail accounts, natively. */
internal class ReloginActor(
    val slothDependencies: PassportProperties,
    val accountsRetriever: AccountProvider,
    val flagRepository: FlagRepository,
) : Middleware {
    /**
     * Passes Relogin2's class and case 3 of BouncerActorLambda to actorFlow along with the state
     * flow; ProcessEventMiddleware makes the same call with ProcessEvent and case 2.
     */
    override fun create(actions: Flow<Any>, state: StateFlow<BouncerState>): Flow<Any> =
        actorFlow(actions, state, Relogin2::class.java, BouncerActorLambda(this, 3))
}
