package app.payment

/**
 * A resent code: the time until which no new code may be asked for, as ResponseMapper3 9 resolves
 * it and ResultRouter 3 reads it (the first commit's TokenValue, whose value SlothTask 24 hands the
 * challenge on as its ResendTimestamp). Was a class of its own, so ResultRouter 3's cast failed and
 * every resent code ended as the challenge's invalid-code message.
 */
typealias ResendCodeResult = TokenValue
