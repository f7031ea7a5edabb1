package app.checkout

import app.payment.ChallengeInfo

/**
 * What a checkout waits on while a card is bound: when the binding asks for a verification
 * challenge, BindingResponseMapper mode 1 posts it to the main thread (app.challenge.ChallengeTask)
 * for callbacks in [mode] 1 only, which get it through [onChallenge]; other modes drop it.
 */
interface CheckoutCallbacks {
    val mode: Int

    fun onChallenge(challenge: ChallengeInfo)
}
