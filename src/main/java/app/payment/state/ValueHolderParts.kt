package app.payment.state

import kotlin.Pair
import payment.auth.AuthStateMachine
import payment.auth.DelegatingAuthCallback
import payment.ui.PaymentButtonPresenter
import payment.ui.ValueHolder

/**
 * LoginFragment's params (payment.ui.ValueHolder, a Java holder) taken apart as (presenter, pair):
 * the pair holds the auth callback holder and the polling state machine the view model is built on.
 */
operator fun ValueHolder.component1(): PaymentButtonPresenter = first

@Suppress("UNCHECKED_CAST")
operator fun ValueHolder.component2(): Pair<DelegatingAuthCallback, AuthStateMachine> =
    second as Pair<DelegatingAuthCallback, AuthStateMachine>
