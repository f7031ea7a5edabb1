/*
 * Reacts to payment-screen inputs for a PaymentFragment, with one branch per switchIndex. Index 0
 * stores a BankRef, 1 launches the challenger activity, 2 drives the screen from an SbpState, and
 * 3 sets the pay button from a PaymentDialogState. Index 4 handles a NavigationEvent, and any
 * other index reports a switch toggle. Every branch casts its argument to the type it expects, so
 * a value of the wrong type throws ClassCastException, and every branch returns Unit. Most UI work
 * goes through fragment.callbacks cast to PaymentCallbacksImpl, and that object's activity
 * performs the fragment transactions.
 */
package app.sbp

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.payment.bank.GooglePayController as BankRef
import app.bankselection.BankSelectionModule
import app.payment.EventFactory
import app.payment.RequestRunner
import payment.bindcard.BindCardFragment
import com.bumptech.glide.TextFormatting
import com.yandex.payment.sdk.ui.challenger.SbpChallengerActivity
import completion.PaymentFinisher
import app.payment.ui.PaymentMethodsFragment as NewCardFragment
import payment.ui.PaymentButtonPresenter as PaymentCallbacksImpl
import payment.ui.ClickHandler as WebClientFactory
import app.web.WebFragment as WebViewFragment
import paymentstate.ButtonDisabled
import paymentstate.ButtonEnabled
import paymentstate.ButtonHidden
import paymentstate.CardInput
import uistate.Dismiss
import paymentstate.ErrorMessage
import paymentstate.ExternalLink
import paymentstate.Finished
import paymentstate.MethodsLoaded
import paymentstate.NavigationEvent
import uistate.ShowWebUrl
import paymentstate.PaymentDialogState
import paymentstate.PaymentFailed
import paymentstate.Processing
import paymentstate.SbpPaymentStarted
import paymentstate.SbpState
import sbp.SbpFragment
import sdk.settings.DefaultSettingsHolder
import ui.components.ProgressState
import ui.payment.holder.AmountLabel
import ui.payment.holder.ButtonLabel
import ui.payment.holder.DisabledButton
import ui.payment.holder.EnabledButton
import payment.util.animateLayoutChanges
import payment.auth.DefaultTheme
import com.yandex.payment.sdk.R

/**
 * switchIndex is fixed at construction, so each instance serves exactly one branch for its whole
 * life.
 */
class SbpStateHandlerLambda(private val fragment: PaymentFragment, private val switchIndex: Int) : Function1<Any?, Any> {
    override fun invoke(p: Any?): Any {
        when (switchIndex) {
            0 -> {
                val bankRef = p as BankRef
                val paymentSettings = bankRef.getParams()
                // merchantInfo stays on the fragment; the ButtonDisabled branch of index 3 later
                // uses it as the error footer.
                fragment.merchantInfo = TextFormatting.merchantInfo(fragment.requireContext(), paymentSettings)
                val callbacks = fragment.callbacks as PaymentCallbacksImpl
                // The CardInput branch of index 2 reads this reference back through
                // previewProvider to get the payment settings for the card screen.
                callbacks.previewProvider = bankRef
                callbacks.updateTermsText()
                return Unit
            }
            1 -> {
                // A non-Pair argument throws here. Either element may be null, which the
                // Parcelable? casts allow, but a non-null element of another type throws.
                p as kotlin.Pair<*, *>
                val intent = Intent(fragment.requireContext(), SbpChallengerActivity::class.java)
                intent.putExtra("CHALLENGE_INFO_DATA", p.first as Parcelable?)
                intent.putExtra("SBP_TOKEN_DATA", p.second as Parcelable?)
                // The hosting activity's own intent extras are forwarded unchanged as MODULE_DATA.
                intent.putExtra("MODULE_DATA", fragment.requireActivity().intent.extras)
                // startActivityForResult is called on the activity rather than on the fragment, so
                // the result arrives in the activity under request code 1111.
                fragment.requireActivity().startActivityForResult(intent, 1111)
                return Unit
            }
            2 -> {
                val state = p as SbpState
                val root = fragment.binding.root as ViewGroup
                val container = fragment.requireView().rootView.findViewById<ViewGroup>(2131362031)
                // The layout-change animation is set up on the binding root and on the container
                // found by numeric id before any visibility changes below, so those changes are
                // animated.
                animateLayoutChanges(root, container)
                // Processing hides the header and scroll content behind the progress view. Cancel
                // is disabled only when lockCancelWhileBusy is set, and showProcessing runs only
                // if the state asks for it through notifyStarted.
                if (state is Processing) {
                    val progressResultView = fragment.binding.progressResultView
                    progressResultView.visibility = View.VISIBLE
                    fragment.binding.progressResultView.setState(ProgressState(DefaultTheme.config.processingMessage, state.cancelable))
                    fragment.binding.headerView.visibility = View.GONE
                    fragment.binding.scrollView.visibility = View.GONE
                    if (fragment.lockCancelWhileBusy) {
                        (fragment.callbacks as PaymentCallbacksImpl).setCancelEnabled(false)
                    }
                    if (state.notifyStarted) {
                        (fragment.callbacks as PaymentCallbacksImpl).showProcessing()
                    }
                } else if (state is CardInput) {
                    val callbacks = fragment.callbacks
                    val backEnabled = state.backEnabled
                    val impl = callbacks as PaymentCallbacksImpl
                    // Without back navigation, popping with a null name and
                    // POP_BACK_STACK_INCLUSIVE clears the whole back stack before the card screen
                    // is shown.
                    if (!backEnabled) {
                        impl.activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    val component = impl.baseComponent
                    val screen: Fragment
                    // Both branches pass the same five argument keys and values;
                    // newCardFormEnabled only chooses between NewCardFragment and
                    // BindCardFragment.
                    if (component.paymentConfig().newCardFormEnabled) {
                        val showSaveCard = component.saveCardOptions().isEnabled()
                        val personalInfoVisibility = component.personalInfoVisibility()
                        // previewProvider is assigned in the switchIndex 0 branch; if it is still
                        // null when CardInput arrives, this !! throws NullPointerException, and so
                        // does the same read in the else branch.
                        val paymentSettings = impl.previewProvider!!.getParams()
                        val showCharityLabel = component.paymentConfig().showCharityLabel
                        screen = NewCardFragment()
                        screen.arguments = bundleOf(
                            "ARG_IS_BACK_BUTTON_ENABLED" to backEnabled,
                            "ARG_SHOULD_SHOW_SAVE_CARD" to showSaveCard,
                            "ARG_PERSONAL_INFO_VISIBILITY" to personalInfoVisibility,
                            "ARG_PAYMENT_SETTINGS" to paymentSettings,
                            "ARG_SHOW_CHARITY_LABEL" to showCharityLabel
                        )
                    } else {
                        val showSaveCard = component.saveCardOptions().isEnabled()
                        val personalInfoVisibility = component.personalInfoVisibility()
                        val paymentSettings = impl.previewProvider!!.getParams()
                        val showCharityLabel = component.paymentConfig().showCharityLabel
                        screen = BindCardFragment()
                        screen.arguments = bundleOf(
                            "ARG_IS_BACK_BUTTON_ENABLED" to backEnabled,
                            "ARG_SHOULD_SHOW_SAVE_CARD" to showSaveCard,
                            "ARG_PERSONAL_INFO_VISIBILITY" to personalInfoVisibility,
                            "ARG_PAYMENT_SETTINGS" to paymentSettings,
                            "ARG_SHOW_CHARITY_LABEL" to showCharityLabel
                        )
                    }
                    // The card screen replaces whatever occupies R.id.pay_activity_view, and it is
                    // always passed true as the second flag.
                    impl.activity.replaceFragment(screen, true, R.id.pay_activity_view)
                } else if (state is MethodsLoaded) {
                    // MethodsLoaded undoes Processing: the progress view is hidden, the header and
                    // list are shown again, and cancel is re-enabled whatever lockCancelWhileBusy
                    // says.
                    fragment.binding.progressResultView.visibility = View.GONE
                    fragment.binding.headerView.visibility = View.VISIBLE
                    fragment.binding.scrollView.visibility = View.VISIBLE
                    (fragment.callbacks as PaymentCallbacksImpl).setCancelEnabled(true)
                    (fragment.callbacks as PaymentCallbacksImpl).updateTermsText()
                    val isPortrait = fragment.resources.configuration.orientation == 1
                    fragment.adapter.renderContent(state.methods, state.selection)
                } else if (state is ErrorMessage) {
                    // Both error states hide the progress controller, optionally lock cancel and
                    // stop the flow. They differ only in the last call: a message resource here,
                    // and an error object for PaymentFailed.
                    fragment.progressController.value.hide()
                    if (fragment.lockCancelWhileBusy) {
                        (fragment.callbacks as PaymentCallbacksImpl).setCancelEnabled(false)
                    }
                    (fragment.callbacks as PaymentCallbacksImpl).onFlowStopped()
                    (fragment.callbacks as PaymentCallbacksImpl).showErrorMessage(state.messageRes)
                } else if (state is PaymentFailed) {
                    fragment.progressController.value.hide()
                    if (fragment.lockCancelWhileBusy) {
                        (fragment.callbacks as PaymentCallbacksImpl).setCancelEnabled(false)
                    }
                    (fragment.callbacks as PaymentCallbacksImpl).onFlowStopped()
                    (fragment.callbacks as PaymentCallbacksImpl).handleError(state.error)
                } else if (state == Finished) {
                    // Finished is matched by equality, not by type. Teardown runs in this order:
                    // the result goes to PaymentFinisher, the view model's coordinator is
                    // cancelled, the runners' calls are cancelled, and the screen is dismissed
                    // last.
                    val callbacks = fragment.callbacks as PaymentCallbacksImpl
                    val component = callbacks.baseComponent
                    PaymentFinisher.finish(component.resultHandler())
                    fragment.viewModel.coordinator.cancel()
                    // Cancel any requests still running for the bank list and the payment status
                    val services = (component.bankSelection() as BankSelectionModule).services
                    // The cast throws ClassCastException if listHolder holds anything other than a
                    // RequestRunner.
                    val listRunner = services.listHolder.value as RequestRunner
                    // Each runner is handled the same way: a running call is flagged cancelled and
                    // then dropped, and a null activeCall is skipped by the ?. operator.
                    listRunner.activeCall?.cancelled = true
                    listRunner.activeCall = null
                    val statusRunner = services.statusRunner
                    statusRunner.activeCall?.cancelled = true
                    statusRunner.activeCall = null
                    callbacks.dismiss()
                } else if (state is SbpPaymentStarted) {
                    val callbacks = fragment.callbacks
                    // The email is read only when the personal info view has visible fields;
                    // otherwise ARG_EMAIL carries null.
                    val email = if (fragment.personalInfoConfig.hasVisibleFields()) fragment.binding.personalInfoView.getEmailView().getEmail() else null
                    val sbpOperation = state.sbpOperation
                    val canGoBack = state.canGoBack
                    val selectedBankScheme = state.selectedBankScheme
                    val impl = callbacks as PaymentCallbacksImpl
                    val screen: Fragment = SbpFragment()
                    screen.arguments = bundleOf(
                        "ARG_EMAIL" to email,
                        "ARG_BIND_SBP_TOKEN" to sbpOperation,
                        "ARG_CAN_GO_BACK" to canGoBack,
                        "ARG_SELECTED_BANK_SCHEME" to selectedBankScheme
                    )
                    // canGoBack appears both in the SbpFragment arguments and as the
                    // replaceFragment flag, whereas the card screens always pass true.
                    impl.activity.replaceFragment(screen, canGoBack, R.id.pay_activity_view)
                }
                // Any other SbpState gets no UI change here beyond the layout animation set up
                // above.
                return Unit
            }
            3 -> {
                // A PaymentDialogState other than ButtonHidden, ButtonDisabled or ButtonEnabled
                // leaves the button as it is.
                val buttonState = p as PaymentDialogState
                if (buttonState == ButtonHidden) {
                    (fragment.callbacks as PaymentCallbacksImpl).setButtonVisible(false)
                } else if (buttonState is ButtonDisabled) {
                    (fragment.callbacks as PaymentCallbacksImpl).setButtonVisible(true)
                    (fragment.callbacks as PaymentCallbacksImpl).setButtonState(DisabledButton)
                    // When an error resource is set, its text from getString is shown. The footer
                    // is merchantInfo only when DefaultTheme has no preview text. Without an error
                    // resource, the layout is only refreshed.
                    if (buttonState.errorRes != null) {
                        val footer = if (DefaultTheme.config.previewText == null) fragment.merchantInfo else null
                        val callbacks = fragment.callbacks
                        var text: String? = null
                        val errorRes = buttonState.errorRes
                        if (errorRes != null) {
                            text = fragment.getString(errorRes.toInt())
                        }
                        callbacks.showError(text ?: "", footer)
                    } else {
                        fragment.refreshLayout()
                    }
                } else if (buttonState is ButtonEnabled) {
                    // Personal info is copied into the callbacks' paymentState only when its
                    // fields are visible, and this happens before the button is shown and enabled.
                    if (fragment.personalInfoConfig.hasVisibleFields()) {
                        val callbacks = fragment.callbacks
                        val personalInfo = fragment.binding.personalInfoView.getPersonalInfo()
                        (callbacks as PaymentCallbacksImpl).paymentState = personalInfo
                    }
                    (fragment.callbacks as PaymentCallbacksImpl).setButtonVisible(true)
                    val callbacks = fragment.callbacks
                    // customLabel selects an AmountLabel built from fragment.showAmount; otherwise
                    // the default label is used.
                    val label = if (buttonState.customLabel) AmountLabel(fragment.showAmount) else ButtonLabel.DEFAULT
                    (callbacks as PaymentCallbacksImpl).setButtonState(EnabledButton(label))
                    fragment.refreshLayout()
                }
                return Unit
            }
            4 -> {
                val event = p as NavigationEvent
                if (event is ShowWebUrl) {
                    val url = event.url
                    val callbacks = fragment.callbacks as PaymentCallbacksImpl
                    // The web fragment logs through a component created by the config provider's
                    // handler. Its is_debug argument comes from whether the build config's
                    // environment is a test environment.
                    val webClient = (callbacks.configProvider.handler as WebClientFactory).createComponent()
                    val environment = callbacks.baseComponent.buildConfig.get().environment
                    val webFragment = WebViewFragment()
                    webFragment.logSink = webClient
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    bundle.putBoolean("is_debug", environment.isTestEnvironment)
                    webFragment.arguments = bundle
                    // The web page is added on top in the container with the numeric id rather
                    // than replacing the current screen, and true is passed as the second flag.
                    callbacks.activity.addFragment(webFragment, true, 2131362740)
                } else if (event is ExternalLink) {
                    val link = event.link
                    (fragment.callbacks as PaymentCallbacksImpl).openLink(link)
                } else if (event is Dismiss) {
                    (fragment.callbacks as PaymentCallbacksImpl).onFlowStopped()
                }
                return Unit
            }
            else -> {
                // The argument must be a Boolean; only isChecked varies in the reported
                // switchToggled event, and the other two arguments are fixed.
                val isChecked = p as Boolean
                val reporter = fragment.eventReporter.value
                val event = EventFactory.switchToggled(4, isChecked, 0)
                reporter.report(event)
                return Unit
            }
        }
    }
}
