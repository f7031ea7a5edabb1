/*
 * Runs one sloth session. startSession builds and starts a coordinator, then launches collectors
 * that pass its commands and results to SlothLoggingForwarder with 0 and 1. The activity collects
 * the two shared flows.
 */
package com.yandex.passport.internal.ui.sloth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.sloth.SlothCoordinator
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.ui.SlothResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.yandex.passport.sloth.SlothGraph

internal class SlothSessionViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    private lateinit var session: SlothCoordinator

    @JvmField
    val uiEventChannel = MutableSharedFlow<Any>(1)
    @JvmField
    val sessionEventChannel = MutableSharedFlow<Any>(1)

    suspend fun startSession(params: SlothDataRepository): SlothResult {
        session = SlothGraph.createCoordinator(params)
        // The session and its collectors run in the caller's context, not in the view model scope.
        session.start(kotlin.coroutines.coroutineContext)
        val uiEvents = session.eventSender.commands
        // These collectors are children of the caller's job, so the caller does not complete until
        // they end, and cancelling it stops them.
        CoroutineScope(kotlin.coroutines.coroutineContext).launch {
            uiEvents.collect(SlothLoggingForwarder(this@SlothSessionViewModel, 0))
        }
        val sessionEvents = session.eventSender.results
        CoroutineScope(kotlin.coroutines.coroutineContext).launch {
            sessionEvents.collect(SlothLoggingForwarder(this@SlothSessionViewModel, 1))
        }
        // Returns as soon as both collectors are launched, without waiting for any event.
        return session.eventListener
    }
}
