package app.payment

/**
 * Outcome of an SBP code check as ResponseMapper3 11 builds it and SlothTask 25 reads it: the
 * first commit's GuessResult (1 correct, 2 incorrect; the attempts left).
 */
typealias ResendStatus = GuessResult
