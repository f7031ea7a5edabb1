/*
 * Turns a PaymentError into a rejected promise. In mode 0 an error whose code is 24 is passed
 * through unchanged; every other error is converted to its external form and wrapped by the
 * holder's ErrorFactory. The holder's data must be an ErrorFactory or the cast throws.
 */
package app.payment

import app.network.PaymentError
import app.network.PromiseScope
import app.network.Promises
import app.notification2.ComponentHolder

internal class ErrorMapper(
    private val mapperHolder: ComponentHolder,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return mapError(p as PaymentError)
    }

    fun mapError(error: PaymentError): PromiseScope<*> {
        return when (mode) {
            0 -> {
                // Only mode 0 keeps code 24 errors as they are. The else branch wraps every error,
                // including code 24.
                if (EventFactory.errorInfo(error).code == 24) {
                    Promises.reject(error)
                } else {
                    val externalError = EventFactory.toExternalError(error)
                    Promises.reject((mapperHolder.data as ErrorFactory).wrap(externalError))
                }
            }
            else -> {
                val externalError = EventFactory.toExternalError(error)
                Promises.reject((mapperHolder.data as ErrorFactory).wrap(externalError))
            }
        }
    }

}
