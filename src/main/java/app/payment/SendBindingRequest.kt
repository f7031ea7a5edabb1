/*
 * Sends a verify request for a binding and its return URL through the backend, parsing the reply
 * as a BindingVerification, with no retry.
 */
package app.payment

public final class SendBindingRequest(private val context: PaymentContext, private val bindingId: String, private val returnUrl: String) : Function0<Any?> {
	
	public override fun invoke(): Any? {
		var service: BackendWithReporter = this.context.backend
		var request: BindingVerifyRequest = BindingVerifyRequest(this.bindingId, this.returnUrl, 0)
		var parser = BindingVerification.parser
		var noRetry: RetryMode = RetryMode.noRetry
		return service.backend.execute(request, parser, noRetry)
	}
}
