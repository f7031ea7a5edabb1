/*
 * Routes a single result to a Callback, and variant chooses how it is delivered. The even variants
 * up to 18, plus 19, 21 and any unlisted variant, expect a PaymentError and go through
 * dispatchError. Variants 9, 11 and 15 expect PaymentParams and go through dispatchResult. The
 * remaining odd variants cast the argument to a specific type and schedule a task through
 * Checks.execute. Most paths are deferred through Checks.execute, but variants 17 and 18 call the
 * callback directly.
 */
package app.payment.bank

import app.callback.Callback
import app.network.PaymentError
import app.payment.GuessResult
import app.payment.PaymentParams
import app.payment.PaymentResponse
import app.payment.TokenRef
import app.payment.TokenValue
import app.payment4.SuccessEmitter
import banks.ResultListAction
import app.sloth.tasks.SlothTask
import app.util.Checks
import kotlin.jvm.internal.Lambda
import payment.GooglePayToken
import app.payment.PaymentErrorDetails as PaymentFailure
import payment.auth.ViewModelAction

// The variant selects which of the merged handlers this instance performs.
class ResultRouter(
    @JvmField val callback: Callback,
    @JvmField val variant: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Variant 9 maps to emitter index 0 and variant 11 to index 1. Every other variant, including
     * 15 from invoke, uses index 2.
     */
    fun dispatchResult(params: PaymentParams) {
        when (variant) {
            9 -> Checks.execute(SuccessEmitter(callback, params, 0))
            11 -> Checks.execute(SuccessEmitter(callback, params, 1))
            else -> Checks.execute(SuccessEmitter(callback, params, 2))
        }
    }

    /**
     * Even variants 0 to 16 use delivery index variant / 2, so 8 gives 4. Variants 19 and 21 use 9
     * and 10. Variant 18 calls the callback directly, and all others go through Checks.execute with
     * index 11.
     */
    fun dispatchError(error: PaymentError) {
        when (variant) {
            0 -> Checks.execute(ErrorDelivery(callback, error, 0))
            2 -> Checks.execute(ErrorDelivery(callback, error, 1))
            4 -> Checks.execute(ErrorDelivery(callback, error, 2))
            6 -> Checks.execute(ErrorDelivery(callback, error, 3))
            8 -> Checks.execute(ErrorDelivery(callback, error, 4))
            10 -> Checks.execute(ErrorDelivery(callback, error, 5))
            12 -> Checks.execute(ErrorDelivery(callback, error, 6))
            14 -> Checks.execute(ErrorDelivery(callback, error, 7))
            16 -> Checks.execute(ErrorDelivery(callback, error, 8))
            // Here the error reaches the callback immediately within this call, rather than
            // through an ErrorDelivery handed to Checks.execute.
            18 -> {
                val creator = PaymentFailure.CREATOR
                callback.onError(PaymentFailure.from(error))
            }
            19 -> Checks.execute(ErrorDelivery(callback, error, 9))
            21 -> Checks.execute(ErrorDelivery(callback, error, 10))
            else -> Checks.execute(ErrorDelivery(callback, error, 11))
        }
    }

    /**
     * The argument's runtime type must match what the variant expects. A mismatched value throws
     * ClassCastException before anything reaches the callback.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> dispatchError(p1 as PaymentError)
            1 -> Checks.execute(SlothTask(callback, 23, p1 as TokenRef))
            2 -> dispatchError(p1 as PaymentError)
            3 -> Checks.execute(SlothTask(callback, 24, p1 as TokenValue))
            4 -> dispatchError(p1 as PaymentError)
            5 -> Checks.execute(
                // A success without a payload: the callback hears Unit.
                { callback.onSuccess(Unit) }
            )
            6 -> dispatchError(p1 as PaymentError)
            7 -> Checks.execute(SlothTask(callback, 25, p1 as GuessResult))
            8 -> dispatchError(p1 as PaymentError)
            9 -> dispatchResult(p1 as PaymentParams)
            10 -> dispatchError(p1 as PaymentError)
            11 -> dispatchResult(p1 as PaymentParams)
            12 -> dispatchError(p1 as PaymentError)
            13 -> Checks.execute(SlothTask(callback, 27, p1 as Unit))
            14 -> dispatchError(p1 as PaymentError)
            15 -> dispatchResult(p1 as PaymentParams)
            16 -> dispatchError(p1 as PaymentError)
            // Wraps the string in a GooglePayToken and reports success directly, without going
            // through Checks.execute.
            17 -> callback.onSuccess(GooglePayToken(p1 as String))
            18 -> dispatchError(p1 as PaymentError)
            19 -> dispatchError(p1 as PaymentError)
            // The List<*> cast only checks that the value is a List; the element types are not
            // verified here.
            20 -> Checks.execute(ResultListAction(callback, p1 as List<*>, 1))
            21 -> dispatchError(p1 as PaymentError)
            22 -> Checks.execute(
                ViewModelAction(
                    callback,
                    2,
                    p1 as PaymentResponse
                )
            )
            else -> dispatchError(p1 as PaymentError)
        }
    }
}
