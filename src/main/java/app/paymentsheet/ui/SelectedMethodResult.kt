package app.paymentsheet.ui

import payment.AbstractParcelable

/** The payment method sheet's result: the method the user chose. */
class SelectedMethodResult(@JvmField val method: AbstractParcelable)
