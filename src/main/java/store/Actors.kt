@file:JvmName("Actors")

package store

import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The flow of an actor: each action of [type] is handed to [handler] with the current state, and
 * what the handler returns is the next action.
 */
fun <A : Any> actorFlow(
    actions: Flow<Any>,
    state: StateFlow<BouncerState>,
    type: Class<A>,
    handler: suspend (A, BouncerState) -> Any,
): Flow<Any> = actions
    .filter { type.isInstance(it) }
    .map { handler(type.cast(it), state.value) }
