package mapping

import app.observer.BindMode

/** The scenario number a card form reports its events under: 1 bind only, 2 pay and bind. */
fun scenarioOf(mode: BindMode): Int = mode.ordinal + 1

/**
 * The payment option a card form submits: its source's method (the new-card entry for a card
 * typed in the form).
 */
fun toPaymentOption(source: payment.ChallengeSource): payment.AbstractParcelable = source.method
