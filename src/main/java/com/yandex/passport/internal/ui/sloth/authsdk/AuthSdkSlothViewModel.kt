package com.yandex.passport.internal.ui.sloth.authsdk

import androidx.lifecycle.ViewModel
import com.yandex.passport.sloth.SlothCommand
import com.yandex.passport.sloth.SlothGraph
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import com.yandex.passport.sloth.ui.SlothResult as SlothUiResult

/** The auth SDK web screen's session, and the commands and results it sends the screen. */
internal class AuthSdkSlothViewModel : ViewModel() {
    /** Both replay their latest value, so a screen recreated meanwhile still gets it. */
    @JvmField
    val commandEvents = MutableSharedFlow<SlothCommand>(replay = 1)
    @JvmField
    val resultEvents = MutableSharedFlow<SlothResult>(replay = 1)

    /**
     * Starts a session for params in the caller's context (it lives as long as the caller) and
     * forwards its commands and results; returns the handle the web view host binds.
     */
    suspend fun collect(params: SlothDataRepository): SlothUiResult {
        val session = SlothGraph.createCoordinator(params)
        val context = coroutineContext
        session.start(context)
        CoroutineScope(context).launch { session.eventSender.commands.collect(SlothEventCollector(this@AuthSdkSlothViewModel, 0)) }
        CoroutineScope(context).launch { session.eventSender.results.collect(SlothEventCollector(this@AuthSdkSlothViewModel, 1)) }
        context[Job]?.invokeOnCompletion { session.close() }
        return session.eventListener
    }
}
