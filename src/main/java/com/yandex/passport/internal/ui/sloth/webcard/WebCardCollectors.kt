package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The web card screen's collectors, started together when the screen starts. */
internal object WebCardCollectors {
    /**
     * The UI collector runs in scope; the three view model flows each get their own launch in
     * context, so one collector never blocks the others. Returns the last launch's job.
     */
    @JvmStatic
    fun launchAll(scope: CoroutineScope, context: CoroutineContext, activity: WebCardSlothActivity, params: SlothDataRepository): Job {
        scope.launch { activity.WebCardUiCollector(params) }
        val viewModel = activity.viewModelDelegate.value
        CoroutineScope(context).launch { viewModel.pendingEvents.ActivityFirstCollector(activity) }
        CoroutineScope(context).launch { viewModel.loginEvents.ActivityConfigCollector(activity, params) }
        return CoroutineScope(context).launch { viewModel.resultEvents.ActivitySecondCollector(activity) }
    }
}
