package router

import anim.Fades
import com.yandex.passport.internal.ui.bouncer.loading.NetworkLoadingPresenter
import com.yandex.passport.internal.ui.bouncer.model.WishKind
import com.yandex.passport.sloth.ui.NetworkConnectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector chosen by [kind]. Kind 3 follows the network state for the wait-for-connection
 * screen ([NetworkLoadingPresenter]): while it waits, the slab's progress shows; once the
 * connection is back, the sign-in is retried.
 */
class LoginRouterAction(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val presenter = target as NetworkLoadingPresenter
                // null (nothing published yet) and DISCONNECTED keep waiting.
                if (value == NetworkConnectionState.CONNECTED) {
                    presenter.wishSource.postWish(WishKind.RETRY)
                } else {
                    // The progress is built transparent, as the loading slab's, which its presenter
                    // fades in on bind; the first (current) state comes as the slab is bound.
                    Fades.fadeIn(presenter.ui.progressView)
                }
            }
            else -> error("LoginRouterAction: unknown kind $kind")
        }
    }
}
