/*
 * Waits on the view model for the result for the component's sloth params, then sends it as a
 * SlothResultEvent to the deletion sloth UI's channel.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.sloth.ui.SlothResultEvent
import com.yandex.passport.sloth.ui.SlothUiEventChannel

internal suspend fun showSlothUi(activity: DeleteForeverActivity) {
    val data = activity.viewModel.awaitResult(activity.component.slothParams)
    (activity.component.deleteForeverSlothUi.getEventChannel() as SlothUiEventChannel).send(SlothResultEvent(data))
}
