package com.yandex.passport.internal.ui.sloth.menu

import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.ui.challenge.delete.ReportContinuation
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import com.yandex.passport.sloth.ui.SlothUiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class UserMenuViewModel : ViewModel(), CoroutineScope {
    /**
     * Both flows replay their latest command, so a collector that subscribes late still receives
     * it.
     */
    val primaryEvents = MutableSharedFlow<SlothCommand>(replay = 1)
    val secondaryEvents = MutableSharedFlow<SlothCommand>(replay = 1)

    /**
     * No replay or buffer: an event emitted while nobody collects is dropped, and emit waits for
     * every active collector.
     */
    val commandEvents = MutableSharedFlow<SlothResultEvent>()

    override val coroutineContext: CoroutineContext
        get() = com.bumptech.glide.e_2.k0(this).coroutineContext

    /**
     * Forwarders run in the caller's context, so they are cancelled with it; the initial forwarder
     * starts before sloth.start, the other two after it.
     */
    suspend fun perform(params: SlothDataRepository): SlothUiData {
        val context = currentCoroutineContext()
        val globalComponent = PassportDiHolder.getPassportProcessGlobalComponent()

        val builder = i5.b_2()
        builder.a = params
        builder.b = SlothPerformConfiguration(
            D5.b_2.O(globalComponent.slothUserMenuPerformConfiguration.performerDependencies)
        )
        builder.c = globalComponent.slothDependenciesFactory.create()
        val sloth = builder.b().a()

        val userMenuEvents = globalComponent.userMenuEventSender.eventSender
        CoroutineScope(context).launch {
            InitialMenuEventForwarder(userMenuEvents, this@UserMenuViewModel).forward()
        }

        sloth.start(context)

        CoroutineScope(context).launch {
            FirstMenuEventForwarder(sloth.eventSender.primaryEvents, this@UserMenuViewModel).forward()
        }
        CoroutineScope(context).launch {
            SecondMenuEventForwarder(sloth.eventSender.secondaryEvents, this@UserMenuViewModel).forward()
        }
        // With no Job in the context, no completion report is registered.
        context[Job]?.invokeOnCompletion(ReportContinuation(sloth, 1))

        return sloth.result
    }
}
