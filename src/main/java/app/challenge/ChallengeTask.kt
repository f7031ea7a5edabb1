package app.challenge

import app.checkout.CheckoutCallbacks
import app.payment.ChallengeInfo

/**
 * Posted to the main thread when a card binding asks for a verification challenge
 * (BindingResponseMapper mode 1, callbacks in mode 1 only): kind 0, the only kind built, hands
 * the challenge to the checkout callbacks that wait for it.
 */
class ChallengeTask(
    private val target: Any?,
    private val kind: Int,
    private val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as CheckoutCallbacks).onChallenge(payload as ChallengeInfo)
        }
    }
}
