package app.bankselection

import app.payment.RequestRunner

/**
 * The bank selection part of the payment component: the runners of its requests, which the
 * payment screen cancels when the payment is over.
 */
class BankSelectionModule(@JvmField val services: Services) {
    /** The bank list's runner (made on first use) and the payment status polling's runner. */
    class Services(
        @JvmField val listHolder: Lazy<RequestRunner>,
        @JvmField val statusRunner: RequestRunner,
    )
}
