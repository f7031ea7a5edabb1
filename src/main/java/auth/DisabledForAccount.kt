package auth

/**
 * What a card binding's verification comes back with when the backend has verification turned off
 * for the user's account: no challenge is asked for (beside payment.NoChallenge, the answer that
 * there is none this time).
 */
object DisabledForAccount
