package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerReporter
import com.yandex.passport.internal.ui.bouncer.model.ShowSloth
import com.yandex.passport.internal.ui.bouncer.model.Sloth
import com.yandex.passport.internal.ui.bouncer.model.sloth.BouncerSlothConfiguration
import com.yandex.passport.sloth.data.SlothDataRepository
import flows.ActionsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import mvi.Middleware
import mvi.MiddlewareResult
import kotlin.coroutines.coroutineContext

internal class SlothMiddleware(
    private val slothSessionFactory: BouncerSlothConfiguration,
    val bouncerEvents: BouncerReporter,
) : Middleware {

    override fun perform(actions: MutableSharedFlow<Any>): MiddlewareResult {
        // The numeric arguments are passed through exactly as they appear.
        return MiddlewareResult(ActionsFlow(actions, 19), this, 13)
    }

    suspend fun startSloth(params: SlothDataRepository): ShowSloth {
        val coordinator = slothSessionFactory.component(params).coordinator()
        // The coordinator is started before its flows are read, on the caller's context.
        coordinator.start(coroutineContext)

        // Each session flow is collected in its own coroutine on the caller's context.
        val events = coordinator.eventSource.events
        // These launches are children of the caller's job. They are cancelled with it, and they
        // keep it from completing while they collect.
        CoroutineScope(coroutineContext).launch {
            // The second argument tells the collector which source it serves: 0 for events, 1 for
            // results, 2 for bridge messages.
            events.collect(SlothEventCollector(this@SlothMiddleware, 0))
        }
        val results = coordinator.eventSource.results
        CoroutineScope(coroutineContext).launch {
            results.collect(SlothEventCollector(this@SlothMiddleware, 1))
        }
        val controller = coordinator.controller
        val messages = controller.host.bridge.messages
        CoroutineScope(coroutineContext).launch {
            messages.collect(SlothEventCollector(this@SlothMiddleware, 2))
        }
        // This returns at once; it does not wait for the collectors.
        return ShowSloth(Sloth(params, controller))
    }
}
