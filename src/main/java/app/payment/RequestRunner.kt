package app.payment

import app.payment.bank.PendingRequest

/**
 * Runs one kind of the payment's requests (the bank list, the payment status polling): the call
 * in flight, null when nothing runs. A cancel marks the call cancelled and drops it.
 */
class RequestRunner {
    @JvmField
    var activeCall: PendingRequest? = null
}
