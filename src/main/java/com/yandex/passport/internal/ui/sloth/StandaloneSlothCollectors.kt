package com.yandex.passport.internal.ui.sloth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The standalone web screen's work: its session's start (in scope) and its two event collectors. */
internal object StandaloneSlothCollectors {
    @JvmStatic
    fun launchAll(scope: CoroutineScope, context: CoroutineContext, activity: StandaloneSlothActivity): Job {
        scope.launch { activity.loadSlothParams() }
        CoroutineScope(context).launch { activity.collectSlothEvents(activity.viewModel.uiEventChannel) }
        return CoroutineScope(context).launch { activity.collectSlothAltEvents(activity.viewModel.sessionEventChannel) }
    }
}
