package payment.auth

/**
 * The payment the SDK is running: its token and the 3-DS callback holder and state machine the
 * payment's steps report to. The first payment started keeps them while its token is set.
 */
object ActivePayment {
    @JvmField
    var token: String? = null

    @JvmField
    var callbacks: Pair<DelegatingAuthCallback, AuthStateMachine>? = null
}
