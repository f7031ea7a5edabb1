/*
 * Selects a zero-argument action on a payment fragment by an integer index. Index 0 looks up the
 * fragment's component and returns its view-model factory, and index 1 finishes the fragment. Any
 * other index submits the payment: it reports events, switches the view model to processing and
 * busy, and then hands the arguments, email and a callback to the payment service.
 */
package app.checkout.state

import app.payment.databinding.PaymentMethodsBinding
import app.flow3.BindingCallback
import app.payment.EventDispatcher
import app.payment.PaymentEvents
import kotlin.jvm.internal.Lambda
import payment.dagger.ComponentLookup

class ActionRunner(
    fragment: FancyProgressBarFactory,
    index: Int,
) : Lambda<Any?>(0), () -> Any? {

    @JvmField
    val index: Int = index

    @JvmField
    val fragment: FancyProgressBarFactory = fragment

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val component = ComponentLookup.find(fragment).component()
                return component.viewModelFactory()
            }
            1 -> {
                runAction()
                return Unit
            }
        }

        // Only indexes other than 0 and 1 reach this call, so runAction takes its else branch and
        // submits the payment.
        runAction()
        return Unit
    }

    fun runAction() = when (index) {
        1 -> {
            fragment.finish()
        }
        else -> {
            (fragment.eventReporter() as EventDispatcher).report(PaymentEvents.submitClicked())

            val formViewModel = fragment.viewModel
            val formDelegate = fragment.delegate
            val arguments = formDelegate.paymentArguments()
            val email = (fragment.binding as PaymentMethodsBinding).emailSection.getEmailView().getEmail()
            val startEvent = PaymentEvents.paymentStarted(1)
            (formViewModel.reporter as EventDispatcher).report(startEvent)
            // PROCESSING and BUSY are posted before submit, so observers can update the screen
            // before the service answers.
            formViewModel.paymentStatus.post(Payment.PROCESSING)
            formViewModel.buttonState.post(EnumArgumentCodec.BUSY)
            val callback = BindingCallback(5, formViewModel)
            formViewModel.paymentService.submit(arguments, email, callback)
        }
    }
}
