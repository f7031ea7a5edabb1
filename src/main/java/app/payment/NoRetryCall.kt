/*
 * Runs a CheckPaymentRequest on the backend with RetryMode.noRetry, reading the answer with
 * AccountEntity.primaryParser in mode 0 and with secondaryParser in any other mode.
 */
package app.payment

class NoRetryCall(
    @JvmField val gateway: BackendWithReporter,
    @JvmField val request: CheckPaymentRequest,
    @JvmField val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        val captured = AccountEntity.primaryParser
        val amount = AccountEntity.secondaryParser
        val retry = RetryMode.noRetry
        return when (mode) {
            0 -> gateway.backend.execute(request, captured, retry)
            else -> gateway.backend.execute(request, amount, retry)
        }
    }
}
