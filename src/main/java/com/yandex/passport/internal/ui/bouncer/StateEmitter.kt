package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.ui.bouncer.model.BouncerMessage

internal suspend fun StateEmitter(
    viewModel: WishSource,
    state: BouncerMessage
) {
    // Passes the message through unchanged; may suspend until wishChannel accepts it.
    viewModel.wishChannel.emit(state)
}
