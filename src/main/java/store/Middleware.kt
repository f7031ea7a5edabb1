package store

import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** An actor of the bouncer store: handles the actions it is for, seeing the state of that moment. */
interface Middleware {
    fun create(actions: Flow<Any>, state: StateFlow<BouncerState>): Flow<Any>
}
