package collector

import android.view.View
import anim.Fades
import com.yandex.passport.internal.ui.bouncer.loading.NetworkLoadingPresenter
import com.yandex.passport.internal.ui.bouncer.loading.NetworkWishSender
import com.yandex.passport.internal.ui.bouncer.model.ContentState
import viewutils.Scheduler

/**
 * A collector chosen by [kind]. Kind 3 follows the wait signal of the wait-for-connection screen
 * ([ContentState.loginSource]): when the wait is over, the connection-lost message and the back
 * button fade in, and the back button leaves the screen (GO_BACK).
 */
class StateCollector(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val state: Any?,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val presenter = target as NetworkLoadingPresenter
                state as ContentState
                val ui = presenter.ui
                ui.errorText.visibility = View.VISIBLE
                Fades.fadeIn(ui.errorText)
                ui.backButton.visibility = View.VISIBLE
                Scheduler.onClick(ui.backButton, NetworkWishSender(presenter, null) as suspend () -> Unit)
                Fades.fadeIn(ui.backButton)
            }
            else -> error("StateCollector: unknown kind $kind")
        }
    }
}
