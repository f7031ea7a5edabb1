package app.payment

import app.network.JsonValue

/**
 * Mappers of the payment start answers: [initPaymentMapper] reads an init_payment answer into an
 * [InitPaymentResponse] (as the ValueOrError a backend call's mapper gives), [googlePayMapper]
 * takes the bound Google Pay token's payment method as the binding to pay with.
 */
object RetryPolicy {
    @JvmField
    val initPaymentMapper: (Any?) -> Any? = { json ->
        com.bumptech.glide.e_2.V(json as JsonValue, BindingResponseMapper(7, null))
    }

    @JvmField
    val googlePayMapper: (Any?) -> Any? = { response ->
        BindingInfo((response as TrustPaymentResponse).paymentMethod)
    }
}
