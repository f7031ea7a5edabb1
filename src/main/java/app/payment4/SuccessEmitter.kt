/*
 * When invoked, reports to callback a bound-card challenge built from the binding's card id and
 * masked number, once per invocation.
 */
package app.payment4

import app.common.Callback
import app.payment.CardBinding
import payment.BoundCard
import payment.BoundCardChallenge
import payment.Challenge
import app.payment.PaymentErrorDetails as PaymentError

class SuccessEmitter(
    private val callback: Callback<Challenge, PaymentError>,
    private val binding: CardBinding
) : () -> Unit {

    override operator fun invoke() {
        callback.onSuccess(BoundCardChallenge(BoundCard(binding.cardId, binding.maskedNumber)))
    }
}
