package app.payment.data

/**
 * The ids under which the payment methods that carry no id of their own are named (selection,
 * the default method the page asks for).
 */
object PaymentTypeNames {
    const val plan = "plan"
    const val cash = "cash"
    const val newSbp = "new_sbp"
    const val acknowledged = "new_card"
    const val sbp = "sbp_qr"
    const val simple = "google_pay"
}
