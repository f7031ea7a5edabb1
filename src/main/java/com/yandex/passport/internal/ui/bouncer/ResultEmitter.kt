package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.bouncer.model.OnChallengeResult
import com.yandex.passport.internal.ui.common.web.BaseWebController

/**
 * Suspends until the web controller's scope (its CompletableDeferred) completes, then emits the
 * outcome.
 */
internal suspend fun ResultEmitter(viewModel: WishSource, uid: Uid, result: BaseWebController) {
    viewModel.wishChannel.emit(
        OnChallengeResult(
            uid,
            result.scope.await(),
        )
    )
}
