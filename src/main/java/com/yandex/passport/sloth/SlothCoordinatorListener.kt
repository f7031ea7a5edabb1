package com.yandex.passport.sloth

import com.yandex.passport.sloth.ui.CloseSlothWish
import com.yandex.passport.sloth.ui.SlothInteractor
import com.yandex.passport.sloth.ui.SlothResult
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** The host screen's handle on a started session: the [coordinator] it runs on. */
class SlothCoordinatorListener(val coordinator: SlothCoordinator) : SlothResult, SlothInteractor {

    /** The web view host's side of the session (SlothMiddleware collects its bridge's messages). */
    @JvmField
    val host = SlothHost(coordinator.eventSender.bridge)

    /** The host asks for the session's first page again (after an error, say). */
    fun onEvent(event: com.yandex.passport.sloth.ui.ListenerEvent) {
        coordinator.coroutineScope.launch {
            coordinator.initialUrlProvider.loadInitialUrl(coordinator.params.variant)
        }
    }

    /**
     * Whether a close can still end the session: its scope is running (a closed session has
     * nothing left to end). The close confirmation offers closing only then.
     */
    fun canClose(): Boolean = coordinator.coroutineScope.isActive

    /** A close the host asks for ends the session as the page's own dismissal does. */
    fun handle(wish: CloseSlothWish) {
        coordinator.coroutineScope.launch { coordinator.eventSender.sendResult(CloseEvent.DISMISS) }
    }
}

/** The bouncer's name for the session handle. */
typealias DefaultSlothInteractor = SlothCoordinatorListener
