/*
 * Creates and starts the sloth coordinator for the user menu and routes its output into this view
 * model. perform launches forwarders for user menu events and for sloth's commands and results,
 * all in scopes built from the caller's context. Those forwarders are therefore children of the
 * caller's Job and are cancelled with it. perform returns the coordinator's event listener to the
 * UI.
 */
package com.yandex.passport.internal.ui.sloth.menu

import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.ui.challenge.delete.ReportContinuation
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformResult
import com.yandex.passport.sloth.SlothCommand
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.dependencies.SlothDependenciesImpl
import com.yandex.passport.sloth.ui.SlothResult as SlothUiResult
import com.yandex.passport.sloth.SlothGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class UserMenuViewModel : ViewModel(), CoroutineScope {
    /**
     * Both flows replay their latest command or result, so a collector that subscribes late still receives
     * it.
     */
    @JvmField
    val primaryEvents = MutableSharedFlow<SlothCommand>(replay = 1)
    @JvmField
    val secondaryEvents = MutableSharedFlow<SlothResult>(replay = 1)

    /**
     * Unlike the two flows above, this one has no replay or buffer. An emit with no subscribers is
     * lost, and with subscribers it suspends until each of them has taken the value.
     */
    @JvmField
    val commandEvents = MutableSharedFlow<UserMenuPerformResult>()

    /**
     * The context is looked up on each access rather than stored.
     */
    override val coroutineContext: CoroutineContext
        get() = com.bumptech.glide.e_2.k0(this).coroutineContext

    suspend fun perform(params: SlothDataRepository): SlothUiResult {
        // The caller's context is captured so that sloth starts on it and every forwarder launched
        // below joins its Job.
        val context = currentCoroutineContext()
        val globalComponent = PassportDiHolder.getPassportProcessGlobalComponent()

        // The dependencies carry the user menu perform binder, so sloth resolves only
        // FINISH_WITH_ITEM to a performer.
        val sloth = SlothGraph.createCoordinator(
            params,
            SlothDependenciesImpl(D5.b_2.O(globalComponent.slothUserMenuPerformConfiguration.userMenuSlothPerformBinder)),
            globalComponent.slothDependenciesFactory.create(),
        )

        val userMenuEvents = globalComponent.userMenuEventSender.eventSender
        CoroutineScope(context).launch {
            InitialMenuEventForwarder(userMenuEvents, this@UserMenuViewModel).forward()
        }

        sloth.start(context)

        CoroutineScope(context).launch {
            FirstMenuEventForwarder(sloth.eventSender.commands, this@UserMenuViewModel).forward()
        }
        CoroutineScope(context).launch {
            SecondMenuEventForwarder(sloth.eventSender.results, this@UserMenuViewModel).forward()
        }
        // If the caller's context has no Job, no completion handler is registered and
        // ReportContinuation never runs.
        context[Job]?.invokeOnCompletion(ReportContinuation(sloth, 1))

        return sloth.eventListener
    }
}
