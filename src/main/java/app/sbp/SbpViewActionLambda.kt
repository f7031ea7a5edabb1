/*
 * Runs one of four no-argument actions for a PaymentFragment, chosen by switchIndex. It can look
 * up the view model factory, submit a pay click, or mark the flow Finished and deliver the result.
 * Its last action reports and submits a secondary pay click. Both click paths build a RequestStage
 * from the optional email and the adapter's checked item.
 */
package app.sbp

import app.payment.EventFactory
import completion.PaymentFinisher
import payment.ui.PaymentButtonPresenter as PaymentCallbacksImpl
import paymentstate.Finished
import paymentstate.RequestStage
import payment.dagger.ComponentLookup

class SbpViewActionLambda(private val fragment: PaymentFragment, private val switchIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (switchIndex) {
            0 -> {
                return ComponentLookup.find(fragment).component().viewModelFactory()
            }
            1 -> {
                val viewModel = fragment.viewModel
                // The email stays null when the personal info fields are hidden.
                val email = if (fragment.personalInfoConfig.hasVisibleFields()) fragment.binding.personalInfoView.getEmailView().getEmail() else null
                viewModel.onPayClick(RequestStage(email, fragment.adapter.checked))
                return Unit
            }
            2 -> {
                val viewModel = fragment.viewModel
                // finished is set to true before paymentState becomes Finished, and only after
                // both does PaymentFinisher receive the result handler.
                viewModel.finished = true
                viewModel.paymentState.value = Finished
                val callbacks = fragment.callbacks as PaymentCallbacksImpl
                PaymentFinisher.finish(callbacks.baseComponent.resultHandler())
                return Unit
            }
            else -> {
                // The secondary click is reported before the view model handles it, using the same
                // RequestStage build as the primary click.
                fragment.eventReporter.value.report(EventFactory.secondaryButtonClicked())
                val viewModel = fragment.viewModel
                val email = if (fragment.personalInfoConfig.hasVisibleFields()) fragment.binding.personalInfoView.getEmailView().getEmail() else null
                viewModel.onSecondaryPayClick(RequestStage(email, fragment.adapter.checked))
                return Unit
            }
        }
    }
}
