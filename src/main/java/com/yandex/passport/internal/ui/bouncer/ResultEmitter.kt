/*
 * Waits for a web controller's result and emits it, paired with the given uid, as an
 * OnChallengeResult on the wish channel.
 */
package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.bouncer.model.OnChallengeResult
import com.yandex.passport.internal.ui.common.web.BaseWebController
import com.yandex.passport.internal.ui.common.web.DefaultWebController

internal suspend fun ResultEmitter(viewModel: WishSource, uid: Uid, result: BaseWebController) {
    // The emit happens only after await returns; result must be a DefaultWebController, or the
    // cast throws ClassCastException first.
    viewModel.wishChannel.emit(
        OnChallengeResult(
            uid,
            (result as DefaultWebController).scope.await(),
        )
    )
}
