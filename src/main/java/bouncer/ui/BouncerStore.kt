package bouncer.ui

import com.yandex.passport.internal.ui.bouncer.BouncerSlabs
import com.yandex.passport.internal.ui.bouncer.model.BouncerStateFactory
import com.yandex.passport.internal.ui.bouncer.model.BouncerReporter
import com.yandex.passport.internal.ui.bouncer.model.BouncerReducer
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareChain
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BouncerStore(
    initialState: BouncerState,
    actor: BouncerStateFactory,
    stateMiddleware: BouncerMiddlewareSet,
    effectMiddleware: BouncerMiddlewareChain,
    reducer: BouncerReducer,
    events: MutableSharedFlow<Any>,
    initialAction: BouncerReporter,
) {
    val actionHandler: BouncerActionHandler<Any, Any> = actor
    val stateMiddleware: StateMiddleware = stateMiddleware
    val effectMiddleware: EffectMiddleware = effectMiddleware
    val reducer: bouncer.ui.BouncerReducer<BouncerState> = reducer
    val store: MutableStateFlow<BouncerState> = MutableStateFlow(initialState)
    /**
     * With no replay and five extra slots, up to five emissions go through without suspending
     * while subscribers lag; values emitted when nobody is subscribed are dropped.
     */
    val eventChannel: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 5)
    val events: Flow<Any> = events
    val initialAction: ActionSource = initialAction

    /** Renders every state of [store] with [slabs]; never returns normally. */
    suspend fun processInput(slabs: BouncerSlabs) {
        // StateFlow conflates and skips states equal to the previous one, so render sees only the
        // latest distinct state.
        store.collect(CallableAdapter(0, slabs))
    }
}
