/*
 * Wraps one fixed BouncerMessage as a suspend function of a CoroutineScope that emits that message
 * on the wish channel each time it is invoked.
 */
package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.ui.bouncer.model.BouncerMessage
import kotlinx.coroutines.CoroutineScope

internal class StateEmitter(
    private val viewModel: WishSource,
    private val state: BouncerMessage
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; each call emits the same message again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wishChannel.emit(state)
    }
}
