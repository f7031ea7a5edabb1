package session

/**
 * A payment session as TaggedLambda tag 14 reads it: the action it holds until the session can run
 * it ([pendingAction]), which that tag drops.
 */
class PaymentSession {
    @JvmField
    var pendingAction: Any? = null
}
