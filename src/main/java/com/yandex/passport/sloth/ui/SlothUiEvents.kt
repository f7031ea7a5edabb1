package com.yandex.passport.sloth.ui

/** Hands the host the started session ([result], a SlothCoordinatorListener) to show. */
class SlothResultEvent(@JvmField val result: SlothResult)

/** The user menu's name for [SlothResultEvent]. */
typealias SlothStartEvent = SlothResultEvent

/** What the host screen shows: the progress, the page, or the error screen. */
enum class UiScreen { PROGRESS, CONTENT, ERROR }

/** Asks the session to close; [cancelled] when it ends before the page finished. */
class CloseSlothWish(@JvmField val cancelled: Boolean)

/** The state of the device's network as the sloth screens see it. */
interface ConnectionState

enum class NetworkConnectionState : ConnectionState { CONNECTED, DISCONNECTED }

/** Watches a state the sloth screens show; null until it is first known. */
interface StateHolder {
    val stateFlow: kotlinx.coroutines.flow.StateFlow<ConnectionState?>
}

/** What the bouncer binds into its sloth slab: the session's [params]. */
class SlothBindData(@JvmField val params: com.yandex.passport.sloth.data.SlothDataRepository)

/** The web view host under the name the bouncer and the DI use. */
typealias SlothUi = SlothUiEventChannel

/** The sloth UI coroutines' name for the web view host. */
typealias SendContinuation = SlothUiEventChannel

/** What the host screen can ask of a running session. */
interface SlothInteractor
