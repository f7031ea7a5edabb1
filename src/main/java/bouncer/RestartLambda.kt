package bouncer

import com.yandex.passport.internal.ui.bouncer.model.ActorErrorResult
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.LoadAccounts
import com.yandex.passport.internal.ui.bouncer.model.middleware.RestartMiddleware

/**
 * The restart actor's body: a retry starts the sign-in over from loading the accounts with the
 * login properties of the current state.
 */
class RestartLambda(private val middleware: RestartMiddleware) : suspend (Any, BouncerState) -> Any {
    override suspend fun invoke(action: Any, state: BouncerState): Any =
        state.loginProperties?.let { LoadAccounts(it) }
            ?: ActorErrorResult("RestartActor", "No login properties in current state", null)
}
