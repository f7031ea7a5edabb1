package com.yandex.passport.internal.ui.sloth

import com.yandex.passport.sloth.ui.SlothResultEvent

internal suspend fun StandaloneSlothActivity.loadSlothParams() {
    with(viewModel.startSession(component.params)) {
        // The coordinator's result is sent to the UI only after startSession returns.
        component.ui.slothUi.eventChannel.sendIn(SlothResultEvent(this))
    }
}
