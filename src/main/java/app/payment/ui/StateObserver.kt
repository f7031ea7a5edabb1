/*
 * Turns LiveData values and flow results into changes on a PaymentMethodsFragment, casting the
 * untyped argument to the type its kind expects. A value of another type throws
 * ClassCastException. Screen states swap the progress/result view against the header and scroll
 * view. Button states and challenge pages go through the fragment's host callbacks. The fragment's
 * binding and callbacks must be ready before any call.
 */
package app.payment.ui

import android.view.View
import android.view.ViewGroup
import ui.payment.holder.EnabledButton
import ui.payment.holder.LoadingButton
import app.payment.core.FragmentFactory
import payment.auth.DefaultTheme
import app.payment.view.AppStateError
import app.payment.view.AppStateSuccess
import ui.components.ProgressState
import app.util.ViewUtils
import app.util.errorCode
import app.util.errorTextRes
import app.payment.PaymentErrorDetails as PaymentError
import com.yandex.payment.sdk.R

// Kind 0 renders screen states, 1 the pay button state, 2 the challenge page state, any other kind forwards errors.
class StateObserver(
    private val kind: Int,
    private val fragment: PaymentMethodsFragment
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val state = arg as ReportCategory
                val binding = fragment.binding
                // Started before the visibility changes so that the changes inside the container
                // layout animate.
                ViewUtils.beginTransition(
                    binding.root,
                    fragment.requireView().rootView.findViewById<View>(R.id.container_layout) as ViewGroup
                )
                // A state matching no branch, such as EnumArgumentCodec while the fragment is
                // detached, leaves the views unchanged.
                when {
                    state is AccountEntity -> {
                        binding.progressResultView.visibility = View.GONE
                        binding.headerView.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.VISIBLE
                    }

                    // Shows the configured loading text in the progress view while the payment
                    // starts.
                    state is ClickHandler -> {
                        binding.progressResultView.visibility = View.VISIBLE
                        binding.progressResultView.setState(
                            ProgressState(
                                DefaultTheme.config.loadingText,
                                true
                            )
                        )
                        binding.headerView.visibility = View.GONE
                        binding.scrollView.visibility = View.GONE
                    }

                    state is Payment -> {
                        fragment.showProgressResult(
                            AppStateSuccess(
                                DefaultTheme.config.successText
                            )
                        )
                    }

                    // The error supplies both the message resource, with the theme failure text as
                    // fallback, and the shown code.
                    state is FancyProgressBarFactory -> {
                        fragment.showProgressResult(
                            AppStateError(
                                errorTextRes(state.error, DefaultTheme.config.failureText),
                                errorCode(state.error)
                            )
                        )
                    }

                    // Replacing fragments is skipped once the manager has saved its state, because
                    // a fragment transaction at that point throws.
                    state is EnumArgumentCodec && fragment.isAdded && !fragment.parentFragmentManager.isStateSaved -> {
                        val activity = fragment.callbacks.activity
                        // The selected option and pay button are reset before the select screen is
                        // shown again.
                        activity.selectedOption = null
                        activity.resetPayButton()
                        activity.showFragment(
                            FragmentFactory.createSelectFragment(activity.selectArguments, activity.isBackEnabled),
                            true
                        )
                    }
                }
            }

            1 -> {
                val paymentStatus = arg as PaymentStatus
                when {
                    // PayViewModel sets ResultSuccess when a payment starts, so the button stays
                    // disabled until another status arrives.
                    paymentStatus is ResultSuccess -> fragment.callbacks.setButtonEnabled(false)
                    // Re-enables the button and restores its title, as chosen by
                    // startPaymentAfterSelect.
                    paymentStatus is ResultOpenNewCard -> {
                        fragment.callbacks.setButtonEnabled(true)
                        fragment.callbacks.setButtonState(EnabledButton())
                        fragment.callbacks.reportError(
                            if (fragment.startPaymentAfterSelect) {
                                fragment.getString(R.string.paymentsdk_pay_title)
                            } else {
                                fragment.getString(R.string.paymentsdk_bind_card_button)
                            }
                        )
                    }

                    // ValidationEndHandler sets this status for valid input when no UiEvent
                    // observer is active; the button shows loading.
                    paymentStatus is ResultInProgress -> {
                        fragment.callbacks.setButtonEnabled(true)
                        fragment.callbacks.setButtonState(LoadingButton())
                    }
                }
            }

            2 -> {
                val result = arg as ChallengeState
                when {
                    // Failure opens the challenge page at its uri, and Failure2 closes the web
                    // view again.
                    result is Failure -> fragment.callbacks.openUrl(result.uri)
                    result is Failure2 -> {
                        fragment.callbacks.activity.closeWebView()
                    }
                }
            }

            else -> fragment.callbacks.onPaymentError(arg as PaymentError)
        }
        return Unit
    }
}
