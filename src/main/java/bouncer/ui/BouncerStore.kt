/*
 * Keeps the parts of a state store together: a wish mapper, a middleware set and chain, a reducer,
 * the current state, an event flow and a reporter used as the initial action. The current state
 * lives in a MutableStateFlow seeded with initialState. processInput collects that flow and hands
 * each state to a kind-0 CallableAdapter, which renders it through the given BouncerSlabs.
 */
package bouncer.ui

import com.yandex.passport.internal.ui.bouncer.BouncerSlabs
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishMapper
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
    actor: BouncerWishMapper,
    stateMiddleware: BouncerMiddlewareSet,
    effectMiddleware: BouncerMiddlewareChain,
    reducer: BouncerReducer,
    events: MutableSharedFlow<Any>,
    initialAction: BouncerReporter,
) {
    @JvmField
    val actionHandler: BouncerActionHandler<Any, BouncerState> = actor
    @JvmField
    val stateMiddleware: StateMiddleware = stateMiddleware
    @JvmField
    val effectMiddleware: EffectMiddleware = effectMiddleware
    @JvmField
    val reducer: bouncer.ui.BouncerReducer<BouncerState> = reducer
    @JvmField
    val store: MutableStateFlow<BouncerState> = MutableStateFlow(initialState)
    @JvmField
    val eventChannel: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 5)
    @JvmField
    val events: Flow<Any> = events
    @JvmField
    val initialAction: ActionSource = initialAction

    /** Renders every state of [store] with [slabs]; never returns normally. */
    suspend fun processInput(slabs: BouncerSlabs) {
        // Kind 0 selects the rendering branch of the adapter.
        store.collect(CallableAdapter(0, slabs))
    }
}
