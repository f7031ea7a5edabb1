package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.report.reporters.BaseReporter
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.ProcessEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import store.Middleware
import store.actorFlow

/** Turns what the web login reports (results, requests for native screens) into the next action. */
internal class ProcessEventMiddleware(
    val reporter: BaseReporter,
) : Middleware {
    override fun create(actions: Flow<Any>, state: StateFlow<BouncerState>): Flow<Any> =
        actorFlow(actions, state, ProcessEvent::class.java, BouncerActorLambda(this, 2))
}
