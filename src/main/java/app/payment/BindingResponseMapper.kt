/*
 * Converts results from the binding and payment backend into app values, with mode choosing one of
 * nine conversions and payload holding the extra input that conversion needs. Mode 0 turns a
 * binding verification status into a resolved retry action, a pending step handled by the
 * verification state, or a rejected PaymentError. The other modes parse init or purchase JSON,
 * hand results to other mappers, post a challenge, build a bound card, or filter methods by card
 * network. Most branches cast the input and payload unchecked, so a wrong type for the mode fails
 * with a cast error.
 */
package app.payment

import app.challenge.ChallengeTask
import app.checkout.CheckoutCallbacks
import app.network.FileResultFactory
import app.network.JsonValue
import app.network.RetryAction
import app.util.reject
import app.util.resolve
import app.util.MainThread
import app.util.mapResponseToCode
import payment.PaymentHolder

public final class BindingResponseMapper(private val mode: Int, private val payload: Any?) : Function1<Any?, Any?> {
	
	/** The error kind of a binding result code, read the way payment statuses are. */
	private fun codeOf(resultCode: String?): Int = mapResponseToCode(PaymentStatusBase(resultCode ?: "", null, null, null))

	public override fun invoke(p0: Any?): Any? {
		when (this.mode) {
			0 -> {
				var response: BindingVerification = p0 as BindingVerification
				var verification: VerificationState = this.payload as VerificationState
				var status: String = response.status
				var resultCode: String? = response.resultCode
				// Each known status returns from inside this when; any other status falls through
				// to the rejection below.
				when (status) {
					"success" -> {
						return resolve(RetryAction.done)
					}
					"failure" -> {
						// A terminal failure: the result code decides the error kind, and the raw
						// status and code travel in the error.
						var code: Int = codeOf(resultCode)
						var message: String = "Card verification failed with rc: " + resultCode + "}"
						return reject(PaymentError(code, 2, status, message))
					}
					"in_progress" -> {
						// The in_progress, created and 3ds_required statuses all let the
						// verification state pick the next step from the response.
						return verification.handlePending(response)
					}
					"3ds_status_received" -> {
						// notify the listener only once per verification
						if (!verification.statusReceived) {
							verification.statusReceived = true
							(verification.challengeListener as PaymentCallback).onPaymentFinished()
						}
						// Every time this status is seen, the result asks for another try, whether
						// or not the listener was just notified.
						return resolve(RetryAction.retry)
					}
					"created" -> {
						return verification.handlePending(response)
					}
					"3ds_required" -> {
						return verification.handlePending(response)
					}
				}
				// Reached only for a status that none of the cases matched; the whole response is
				// described in the message.
				var code: Int = codeOf(resultCode)
				var message: String = "Undefined binding verification status: " + FileResultFactory.describe(response)
				return reject(PaymentError(code, 2, status, message))
			}
			1 -> {
				var challengeInfo: ChallengeInfo = p0 as ChallengeInfo
				var callbacks: CheckoutCallbacks = this.payload as CheckoutCallbacks
				// Only callbacks in mode 1 get the challenge, posted as a task to the main thread;
				// any other mode ignores it, and either way the result is Unit.
				when (callbacks.mode) {
					1 -> {
						MainThread.post(ChallengeTask(callbacks, 0, challengeInfo))
					}
				}
				return Unit
			}
			2 -> {
				var json: JsonValue = p0 as JsonValue
				var jsonObject = json.asObject()
				// Combines the item parsed from the payload JSON with the purchase token read from
				// the response JSON.
				var item: ApiResponse = ApiResponse.parse(this.payload as JsonValue).getOrThrow() as ApiResponse
				var purchaseToken: String = jsonObject.getString("purchase_token")
				return BindingPayment(item.id, item.title, item.description, purchaseToken)
			}
			3 -> {
				// Modes 3 and 4 hand the whole request result to the mapper passed as payload and
				// return its result.
				return (this.payload as ResponseMapper2).mapResponse(p0 as ApiRequestResult)
			}
			4 -> {
				return (this.payload as ConfirmationResponseHandler).mapResponse(p0 as ApiRequestResult)
			}
			5 -> {
				var response: BindingVerification = p0 as BindingVerification
				// The bound card: its binding id and the rrn of the verification's authorization.
				return payment.BoundCard(this.payload as String, response.authorizeRrn)
			}
			6 -> {
				var method: AvailableMethod = p0 as AvailableMethod
				var paymentMethod: PaymentMethod? = method.paymentMethod
				var cardNetwork: String? = null
				if (paymentMethod != null) {
					cardNetwork = paymentMethod.cardNetwork
				}
				// True only when the method has a payment method whose card network the holder's
				// MethodsConfig allows; a missing payment method or network gives false.
				return if (cardNetwork != null) ((this.payload as PaymentHolder).state as MethodsConfig).allowedNetworks.contains(cardNetwork) else false
			}
			7 -> {
				var json: JsonValue = p0 as JsonValue
				var jsonObject = json.asObject()
				var token: String = jsonObject.getString("token")
				var licenseUrl: String? = jsonObject.tryGetString("license_url")
				var acquirerName: String? = jsonObject.tryGetString("acquirer")
				if (acquirerName == "") {
					acquirerName = null
				}
				// Two acquirer names map to 1 and 2; any other name, or none, gives 0.
				var acquirer: Int = if (acquirerName == "kassa") 1 else if (acquirerName == "tinkoff") 2 else 0
				// A missing environment defaults to production.
				var environment: String = jsonObject.tryGetString("environment") ?: "production"
				var total: String = jsonObject.getString("total")
				var currency: String = jsonObject.getString("currency")
				var fields = jsonObject.fields
				// When the field is absent or asObjectOrNull gives null, merchant or markup stays
				// null instead of being parsed.
				var merchantJson = (fields.get("merchant") as JsonValue?)?.asObjectOrNull()
				var markupJson = (fields.get("paymethod_markup") as JsonValue?)?.asObjectOrNull()
				var creditFormUrl: String? = jsonObject.tryGetString("credit_form_url")
				// The session id and the payment methods are both read from the whole response
				// JSON, not from a single field.
				var session: SessionId = com.bumptech.glide.e_2.V(json, ResponseMapper.PURCHASE_TOKEN_MAPPER).getOrThrow() as SessionId
				var methods: PaymentMethodsResponse = com.bumptech.glide.e_2.V(json, ResponseMapper.PAYMENT_METHODS_MAPPER).getOrThrow() as PaymentMethodsResponse
				var merchant: Merchant? = if (merchantJson == null) null else Merchant.fromJson(merchantJson).getOrThrow() as Merchant
				var markup: PaymentToken? = null
				if (markupJson != null) {
					markup = PaymentToken.fromJson(markupJson).getOrThrow() as PaymentToken
				}
				// Arguments are positional: the session's value comes first, then the fields in
				// the order read above, with the methods last.
				return InitPaymentResponse(
						session.value,
						token,
						licenseUrl,
						acquirer,
						environment,
						total,
						currency,
						merchant,
						markup,
						creditFormUrl,
						methods
				)
			}
			else -> {
				// Any mode not matched above applies the checkout config to the payment methods
				// state.
				var state: PaymentMethodsState2 = p0 as PaymentMethodsState2
				return (this.payload as CheckoutParams).config.apply(state)
			}
		}
	}
}
