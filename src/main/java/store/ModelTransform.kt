package store

import bouncer.ui.BouncerStore

/**
 * The store's loop for each event on its channel: the reducer folds it into the state, then the
 * action handler's follow-up, if any, goes back onto the channel.
 */
class ModelTransform(private val model: BouncerStore) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        val state = model.reducer.reduce(model.store.value, event)
        model.store.value = state
        model.actionHandler.handle(event, state)?.let { model.eventChannel.emit(it) }
    }
}
