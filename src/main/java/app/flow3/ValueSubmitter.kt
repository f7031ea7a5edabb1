/*
 * Binds a card value through the payment kit and suspends until the binding callback delivers a
 * Result<BoundCard>, which is then returned. A PaymentKitException thrown while starting the bind
 * makes the call throw PaymentKitFailure instead.
 */
package app.flow3

import android.app.Application
import android.content.Context
import errors.PaymentKitFailure
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import payment.BankBinding
import payment.BoundCard
import paymentimpl.PaymentApiImpl
import paymentkit.PaymentKitException
import paymentkit.PaymentKitFactory

internal class ValueSubmitter(
    context: Application,
    private val paymentKitFactory: PaymentKitFactory,
) {

    private val context: Context = context

    suspend fun submitValue(value: String, operatorId: String): Result<BoundCard> {

        val appContext = context.applicationContext
        val paymentKit = paymentKitFactory.createPaymentKit(context = appContext, operatorId = operatorId)

        // suspendCoroutine turns the callback into a suspend call; each path must resume the
        // continuation exactly once, or the caller stays suspended.
        return suspendCoroutine { continuation ->

            val myCallback = BindingCallback { result ->
                continuation.resume(result)
            }

            try {
                // Binding goes straight through the implementation's binding service
                (paymentKit as PaymentApiImpl).bindingService.bind(BankBinding(value), myCallback)

            } catch (e: PaymentKitException) {
                // Only PaymentKitException is caught here; other exceptions from the cast or from
                // bind propagate unchanged.
                continuation.resumeWithException(PaymentKitFailure)
            }

        }
    }
}
