package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.sloth.ui.SlothResultEvent

/**
 * Suspends until a result arrives, then forwards it to the Sloth UI.
 */
internal suspend fun showSlothUi(activity: DeleteForeverActivity) {
    val data = activity.viewModel.awaitResult(activity.clickHandler.slothParams)
    activity.clickHandler.deleteForeverSlothUi.ui.eventChannel.send(SlothResultEvent(data))
}
