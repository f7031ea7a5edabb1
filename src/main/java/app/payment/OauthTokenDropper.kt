/*
 * Runs one of three session actions chosen by mode. These are dropping the exchanged OAuth token,
 * loading session parameters from the settings, or clearing a PaymentContext's pending state.
 * Token dropping rejects when a required token or the passport library is missing. It resolves
 * false when there is no token to drop, and otherwise runs a drop task whose promise is reported
 * and returned.
 */
package app.payment

import app.auth.PassportLocator
import app.auth.PaymentSession2
import app.auth.TokenDropTask
import app.callbacks2.SwitchLambda
import app.network.PromiseScope
import app.network.Completables as PromiseExtensions
import app.network.Promises
import app.util.asPromise

internal class OauthTokenDropper(
    private val mode: Int,
    private val owner: Any
) : Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> dropToken()
        1 -> loadSettings()
        else -> {
            // The operation in progress ends: the same clear as ResetPendingState.
            (owner as PaymentContext).pendingState = null
            Unit
        }
    }

    fun dropToken(): PromiseScope<*> {
        val session = owner as PaymentSession2
        val token = session.exchangedToken
        // The token is cleared before any check, so it is gone even when this call rejects or
        // resolves false.
        session.exchangedToken = null
        return if (session.isTokenRequired && token == null) {
            Promises.reject(EventFactory.internalError("Current exchanged Oauth token is not set"))
        } else if (token == null) {
            // No token is stored and none is required, so nothing is dropped and no event is sent.
            Promises.resolve(false)
        } else {
            val passport = PassportLocator.find()
            if (passport == null) {
                Promises.reject(
                    EventFactory.internalError(
                        "Failed to perform Oauth token drop due to the missing \\\"passport\\\" library dependency.\nPlease, make sure that it is provided in your .gradle file.\n"
                    )
                )
            } else {
                val dropTask = TokenDropTask(session, passport, token, 0)
                val result = Promises.create(Promises.defaultScheduler, dropTask)
                val event = EventFactory.event("drop_oauth_token")
                (session.eventReporter as EventDispatcher).sendEvent(event, result)
                result
            }
        }
    }

    fun loadSettings(): PromiseScope<*> {
        val session = owner as PaymentSession2
        val settings = session.settings
        // Parameters built from the settings' account and environment are passed on to
        // SwitchLambda 27 with the session.
        return PromiseExtensions.then(
            asPromise(EventFactory.sessionParams(settings.account, settings.environment)),
            SwitchLambda(27, session), null, 5
        )
    }
}
