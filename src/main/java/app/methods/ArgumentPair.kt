package app.methods

/** Two arguments handed on together to a two-argument consumer. */
typealias ArgumentPair = Pair<Any?, Any?>

/** An entry of the payment method sheet. */
typealias PaymentMethodItem = payment.AbstractParcelable
