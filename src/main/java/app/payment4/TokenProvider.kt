package app.payment4

/**
 * The Google Pay payment's 3-DS listener over the payment's callbacks (GooglePayTokenHandler hands
 * it to BindingSteps as the PaymentCallback): the class the merged SlothTask reads as v7.d_2.
 */
typealias TokenProvider = v7.d_2
