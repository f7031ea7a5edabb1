/*
 * Dispatches one-argument observer callbacks for a payment fragment by index. Index 0 maps button
 * states onto the button's visibility and look. Index 1 maps payment status onto which views show
 * and onto the result or error screen, and any other index handles confirmation states. Each
 * branch casts its argument to the type that its index expects, so an observer must be wired to
 * values of that type. Every branch acts through the fragment's callbacks and binding and returns
 * Unit.
 */
package app.checkout.state

import android.view.View
import android.view.ViewGroup
import app.payment.databinding.PaymentMethodsBinding
import payment.util.animateLayoutChanges
import app.payment.EventDispatcher
import app.payment.PaymentEvents
import payment.auth.DefaultTheme
import kotlin.jvm.internal.Lambda
import ui.components.ProgressState
import ui.payment.holder.ResultOpenNewCard
import ui.payment.holder.ResultSuccess
import com.yandex.payment.sdk.R

class StateObserver(
    fragment: FancyProgressBarFactory,
    index: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    @JvmField
    val index: Int = index

    @JvmField
    val fragment: FancyProgressBarFactory = fragment

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // A value that is not a ButtonState throws ClassCastException here, and a value
                // matching none of BUSY, READY or INVALID leaves the button untouched.
                p1 as ButtonState

                when {
                    p1 == EnumArgumentCodec.BUSY -> {
                        fragment.callbacks.setButtonVisible(false)
                    }

                    p1 == EnumArgumentCodec.READY -> {
                        fragment.callbacks.setButtonVisible(true)
                        fragment.callbacks.setButtonState(ResultSuccess)
                    }
                    p1 == EnumArgumentCodec.INVALID -> {
                        (fragment.eventReporter() as EventDispatcher).report(PaymentEvents.validationFailed(1))
                        // The personal info read from the form is stored before the button is
                        // shown again with the new-card result.
                        fragment.callbacks.paymentState = fragment.delegate.personalInfoView.getPersonalInfo()
                        fragment.callbacks.setButtonVisible(true)
                        fragment.callbacks.setButtonState(ResultOpenNewCard())
                    }
                }
            }
            1 -> {
                p1 as ReportCategory

                val root = (fragment.binding as PaymentMethodsBinding).root

                // 2131362031 — R.id.container_layout
                animateLayoutChanges(root, fragment.requireView().rootView.findViewById<View>(2131362031) as ViewGroup)

                when {
                    p1 == Payment.FORM -> {
                        (fragment.binding as PaymentMethodsBinding).progressResultView.visibility = View.GONE
                        (fragment.binding as PaymentMethodsBinding).headerView.visibility = View.VISIBLE

                        (fragment.binding as PaymentMethodsBinding).scrollView.visibility = View.VISIBLE
                    }
                    p1 == Payment.PROCESSING -> {
                        fragment.callbacks.onProcessingStarted()

                        (fragment.binding as PaymentMethodsBinding).progressResultView.visibility = View.VISIBLE
                        (fragment.binding as PaymentMethodsBinding).progressResultView.setState(ProgressState(DefaultTheme.config.processingMessage, true))

                        (fragment.binding as PaymentMethodsBinding).headerView.visibility = View.GONE
                        (fragment.binding as PaymentMethodsBinding).scrollView.visibility = View.GONE

                        // On processing, finish and error, the footer is hidden only when
                        // hideFooterOnResult is set; otherwise it keeps its current visibility.
                        if (fragment.hideFooterOnResult) fragment.callbacks.setFooterVisible(false)
                    }
                    p1 == Payment.FINISHED -> {
                        // The settings holder's value is reset before processing finishes, and the
                        // error branch does the same, so both terminal states leave the settings
                        // reset.
                        fragment.settingsHolder.value.reset()

                        fragment.callbacks.onProcessingFinished()

                        fragment.callbacks.showResult(DefaultTheme.config.finishedMessage)

                        if (fragment.hideFooterOnResult) fragment.callbacks.setFooterVisible(false)
                    }
                    else -> if (p1 is ClickHandler) {
                        // A status that is none of FORM, PROCESSING or FINISHED acts only when it
                        // is a ClickHandler, whose data goes to showError; any other status is
                        // ignored.
                        fragment.settingsHolder.value.reset()

                        val item = fragment.callbacks

                        item.onProcessingFinished()

                        fragment.callbacks.showError(p1.data)

                        if (fragment.hideFooterOnResult) fragment.callbacks.setFooterVisible(false)
                    }
                }
            }
            else -> {
                p1 as ConfirmationState

                // BundleEntityReader ends processing and ConfirmationRequest shows its data for
                // confirmation; any other ConfirmationState does nothing.
                if (p1 is BundleEntityReader) {
                    fragment.callbacks.onProcessingFinished()
                } else if (p1 is ConfirmationRequest) {
                    fragment.callbacks.showConfirmation(p1.data)
                }
            }
        }
        return Unit
    }
}
