package app.payment

/**
 * A resent code: the time until which no new code may be asked for.
 */
data class ResendCodeResult(@JvmField val denyResendUntil: String)
