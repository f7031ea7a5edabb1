/*
 * Checks a binding's payment by running a request named check_binding_payment on the backend's
 * executor, and returns whatever runRequest gives back.
 */
package app.payment

import app.util.runRequest

public final class BindingCheck(private val context: PaymentContext, private val bindingId: String, private val mode: Int) : Function0<Any?> {
	
	public override fun invoke(): Any? {
		// Both branches build the same call, a CheckPaymentRequest for this binding wrapped in
		// NoRetryCall, so the mode does not change what is sent or returned.
		when (this.mode) {
			0 -> {
				var api: BackendWithReporter = this.context.backend
				var request: CheckPaymentRequest = CheckPaymentRequest(this.bindingId)
				var call: NoRetryCall = NoRetryCall(api, request, 0)
				return runRequest("check_binding_payment", api.backend.executor, call)
			}
			else -> {
				var api: BackendWithReporter = this.context.backend
				var request: CheckPaymentRequest = CheckPaymentRequest(this.bindingId)
				var call: NoRetryCall = NoRetryCall(api, request, 0)
				return runRequest("check_binding_payment", api.backend.executor, call)
			}
		}
	}
}
