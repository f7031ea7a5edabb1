/*
 * Acts as a one-argument function whose work is picked by variant. Variant 0 schedules a SlothTask
 * with code 21 for a PaymentResponse, and 1 schedules code 22 for a PaymentError. Any other
 * variant treats the argument as a Google Pay token string. That path builds a
 * payment-initialisation step and a binding step on the controller's billing service, chains them,
 * reports a google_pay_payment event along with the chain, and returns the chain.
 */
package app.payment.bank

import app.network.Completables
import app.network.PaymentError
import app.payment.BindingSteps
import app.payment.EventDispatcher
import app.payment.EventFactory
import app.payment.PaymentConstants
import app.payment.PaymentResponse
import app.payment4.TokenProvider
import app.sloth.tasks.SlothTask
import app.util.Checks
import kotlin.jvm.internal.Lambda

// The variant selects which of the merged handlers this instance performs.
class GooglePayTokenHandler(
    @JvmField val controller: GooglePayController,
    @JvmField val variant: Int
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                Checks.execute(SlothTask(controller, 21, p1 as PaymentResponse))
                return Unit
            }
            1 -> {
                Checks.execute(SlothTask(controller, 22, p1 as PaymentError))
                return Unit
            }
            else -> {
                // A non-String argument fails this cast with ClassCastException. The casts in
                // variants 0 and 1 behave the same way for their own types.
                val googleToken = p1 as String
                val billing = controller.billingService
                val token = controller.currentToken()
                val tokenSource = controller.tokenSource

                val bindingsProvider = TokenProvider(tokenSource)
                val strategy = PaymentConstants.DEFAULT_FLAGS
                val event = EventFactory.create("google_pay_payment")

                // Chain action 1: create payment request
                val createPaymentAction = billing.initPayment(token)

                // Chain action 2: bind
                val bindAction = BindingSteps(billing, googleToken, bindingsProvider, 0)

                // Build the chained completable
                val chained = Completables.chain(createPaymentAction, bindAction, null, 5)

                // Emit event & return
                (billing.eventReporter as EventDispatcher).sendEvent(event, chained)

                return chained
            }
        }
    }
}
