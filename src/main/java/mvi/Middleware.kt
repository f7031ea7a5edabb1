package mvi

import kotlinx.coroutines.flow.Flow

/** A step of the bouncer store: turns the actions it handles into the actions that follow. */
interface Middleware {
    fun invoke(actions: Flow<Any>): Flow<Any>
}
