package store

import app.bouncer.BouncerMiddlewareLambda
import bouncer.ui.BouncerStore
import com.yandex.passport.internal.ui.bouncer.model.ActivityOpen
import com.yandex.passport.internal.ui.bouncer.model.BouncerEffect
import com.yandex.passport.internal.ui.bouncer.model.BouncerMessage
import com.yandex.passport.internal.ui.bouncer.model.NoAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * The store's loop for each event on its channel: the reducer folds it into the state, then the
 * follow-up, if any, goes back onto the channel. A screen's wish is mapped by mapWish
 * (BouncerMiddlewareLambda 2), an event of the web login by BouncerMiddlewareLambda 1 (ProcessEvent);
 * the wishes mapWish leaves as NoAction (all but an unchanged ActivityOpen) and every other event are
 * the store's own, mapped by the action handler.
 */
class ModelTransform(private val model: BouncerStore) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        val state = model.reducer.reduce(model.store.value, event)
        model.store.value = state
        var action: Any? = null
        if (event is BouncerMessage) BouncerMiddlewareLambda(FlowCollector<Any?> { action = it }, 2, model).emit(event)
        if (event is BouncerEffect) BouncerMiddlewareLambda(FlowCollector<Any?> { action = it }, 1, model.actionHandler).emit(event)
        if (action == null || action === NoAction.INSTANCE && event !is ActivityOpen) action = model.actionHandler.handle(event, state)
        // A wish mapped to itself (SelectAccount, SelectChild) is already on the channel for its middleware.
        action?.takeIf { it !== NoAction.INSTANCE && it != event }?.let { model.eventChannel.emit(it) }
    }
}
