package wrappers

import payment.AbstractParcelable

/**
 * A list entry that carries a payment method.
 */
interface PaymentWrapper {
    val payload: AbstractParcelable
}
