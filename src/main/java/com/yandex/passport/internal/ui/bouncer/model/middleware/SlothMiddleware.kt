/*
 * Turns each StartSloth action into ShowSloth by building a sloth session from the action's
 * SlothDataRepository and starting its coordinator on the caller's coroutine context. Three
 * session streams each get a SlothMiddlewareHandler, tagged 0, 1 or 2, in a coroutine launched on
 * that same context: the event sender's commands, its results and the bridge messages. The
 * session's event listener is also stored in BouncerSlothSessions under the params before
 * ShowSloth is emitted.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerReporter
import com.yandex.passport.internal.ui.bouncer.model.ShowSloth
import com.yandex.passport.internal.ui.bouncer.model.Sloth
import com.yandex.passport.internal.ui.bouncer.model.StartSloth
import com.yandex.passport.internal.ui.bouncer.model.sloth.BouncerSlothConfiguration
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothSessions
import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.Middleware
import kotlin.coroutines.coroutineContext

internal class SlothMiddleware(
    private val slothSessionFactory: BouncerSlothConfiguration,
    @JvmField
    val bouncerEvents: BouncerReporter,
) : Middleware {

    override fun invoke(actions: Flow<Any>): Flow<Any> {
        return actions
            .filterIsInstance<StartSloth>()
            .map { action: StartSloth -> startSloth(action.slothParams) }
    }

    suspend fun startSloth(params: SlothDataRepository): ShowSloth {
        val coordinator = slothSessionFactory.component(params).coordinator
        // The coordinator is started before any of its streams are collected. Both steps run on
        // the context of the coroutine that runs this map step.
        coordinator.start(coroutineContext)

        // Each session flow is collected in its own coroutine on the caller's context.
        val events = coordinator.eventSender.commands
        // Each launched coroutine is a child of the caller's Job. It keeps collecting after
        // ShowSloth is returned and stops when that Job is cancelled.
        CoroutineScope(coroutineContext).launch {
            events.collect(SlothMiddlewareHandler(this@SlothMiddleware, 0))
        }
        val results = coordinator.eventSender.results
        CoroutineScope(coroutineContext).launch {
            results.collect(SlothMiddlewareHandler(this@SlothMiddleware, 1))
        }
        val controller = coordinator.eventListener
        // The sloth slab shows the session of the Sloth state's params (BouncerSlothSlab).
        BouncerSlothSessions.put(params, controller)
        val messages = controller.host.bridge.messages
        CoroutineScope(coroutineContext).launch {
            messages.collect(SlothMiddlewareHandler(this@SlothMiddleware, 2))
        }
        return ShowSloth(Sloth(params, controller))
    }
}
