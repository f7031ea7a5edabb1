/*
 * Reacts to state values for a bind card fragment. The kind given at construction picks one of
 * three handlers. These toggle the fragment's binding views, call its callbacks or report events
 * through its paymentHandler. Each handler reads fragment members directly, so binding, callbacks
 * and the view must be available when a state arrives. A value of the wrong type for the kind
 * fails the cast.
 */
package app.payment2

import android.view.View
import android.view.ViewGroup
import app.route.CardAction
import app.route.CardSelectAction
import app.route.EmptyAction
import app.route.EventState
import app.bindstate.HideButton
import app.route.ModelState
import app.bindstate.RemoveCard
import app.bindstate.ShowForm
import app.bindstate.ShowProgress
import app.bindstate.TitleFailure
import app.bindstate.TitleSuccess
import app.route.UriAction
import app.route.ViewState
import payment.auth.DefaultTheme
import app.payment.EventFactory
import app.formstate.PaymentFormKind
import ui.payment.holder.ResultOpenNewCard
import ui.payment.holder.ResultSuccess
import ui.components.ProgressState
import app.util.Checks
import app.util.reportError
import com.yandex.payment.sdk.R

// State observers of the bind card fragment, selected by kind
class PaymentStateHandler(
    private val fragment: BindCardFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // Kind 0 expects ViewState and 1 expects ModelState. Any other number, such as 5, expects
        // EventState, and a mismatched value throws ClassCastException.
        when (kind) {
            0 -> handleViewState(state as ViewState)
            1 -> handleActionState(state as ModelState)
            else -> handleStateEvent(state as EventState)
        }
    }

    // Event action handling
    private fun handleActionState(state: ModelState) {
        // ModelState subtypes not listed here are ignored.
        when (state) {
            is HideButton -> {
                fragment.callbacks.setBindButtonVisible(false)
            }

            is TitleSuccess -> {
                // Success and failure both report the button text for titleId and show the bind
                // button again. They differ only in the form state set next.
                fragment.callbacks.reportError(fragment.getButtonText(state.titleId))
                fragment.callbacks.setBindButtonVisible(true)
                fragment.callbacks.setFormState(ResultSuccess)
            }

            is TitleFailure -> {
                fragment.callbacks.reportError(fragment.getButtonText(state.titleId))
                fragment.callbacks.setBindButtonVisible(true)
                fragment.callbacks.setFormState(ResultOpenNewCard(PaymentFormKind.NEW_CARD))
                // Only titleId 2 also sends errorEvent(2) to the payment handler.
                if (state.titleId == 2) {
                    fragment.paymentHandler.report(EventFactory.errorEvent(2))
                }
            }
        }
    }

    // State event handling
    private fun handleStateEvent(state: EventState) {
        // Any other EventState is ignored.
        when (state) {
            is UriAction -> {
                fragment.callbacks.openUrl(state.uri.toString())
            }

            is RemoveCard -> {
                fragment.callbacks.removeCardFragment()
            }
        }
    }

    // View state handling
    private fun handleViewState(state: ViewState) {
        // This check runs for every view state, card actions included, before any view is changed.
        Checks.requireSameParent(
            fragment.binding.root as ViewGroup,
            fragment.requireView().rootView.findViewById<View>(R.id.container_layout) as ViewGroup
        )
        when (state) {
            is ShowForm -> {
                // ShowForm and ShowProgress keep the progress view and the header plus scroll view
                // mutually exclusive.
                fragment.binding.progressResultView.visibility = View.GONE
                fragment.binding.headerView.visibility = View.VISIBLE
                fragment.binding.scrollView.visibility = View.VISIBLE
            }

            is ShowProgress -> {
                fragment.binding.progressResultView.visibility = View.VISIBLE
                fragment.binding.progressResultView.setState(
                    ProgressState(
                        DefaultTheme.config.loadingText,
                        showLoader = true
                    )
                )
                fragment.binding.headerView.visibility = View.GONE
                fragment.binding.scrollView.visibility = View.GONE
            }

            is CardAction -> {
                fragment.callbacks.showCard(state.card)
            }

            is CardSelectAction -> {
                fragment.callbacks.showError(state.card)
            }

            is EmptyAction -> {
                // Reaching this throws IllegalStateException, so EmptyAction must not be delivered
                // to a kind 0 handler.
                error("Illegal model state $state")
            }
        }
    }
}
