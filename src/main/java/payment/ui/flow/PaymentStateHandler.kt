/*
 * Routes screen updates from one untyped callback to typed handlers: kind 0 treats the input as a
 * Boolean toggle, 1 as a ModelState, 2 as a ViewState and anything else as an EventState, so a
 * mismatched value throws ClassCastException at the cast. ViewState switches between a progress
 * layout and the editing form, or ends processing with success or an error. ModelState sets the
 * owner's ready state and the button. EventState ends processing or opens a URI. Every path acts
 * on the owner's binding or callbacks, so the owner must still hold a live view when this runs.
 */
package payment.ui.flow

import android.view.View
import android.view.ViewGroup
import app.payment.EventDispatcher
import app.payment.EventFactory
import app.route.CardAction
import app.route.CardSelectAction
import app.route.EmptyAction
import app.route.EventState
import app.route.ModelState
import app.route.EmptyModelState as SingletonActionC
import app.route.IdleViewState as SingletonActionG
import app.route.SingletonActionH
import app.route.EmptyEvent as SingletonActionM
import app.route.TitleActionA
import app.route.TitleActionB
import app.route.UriAction
import app.route.ViewState
import payment.util.animateLayoutChanges
import com.yandex.payment.sdk.R
import payment.auth.DefaultTheme
import ui.components.ProgressState
import ui.payment.holder.ResultOpenNewCard
import ui.payment.holder.ResultSuccess

/**
 * Обработчик состояний экрана; kind выбирает, какое состояние приходит.
 */
internal class PaymentStateHandler(
    val owner: AccountEntity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invoke(p1 as Boolean)
            1 -> invoke(p1 as ModelState)
            2 -> invoke(p1 as ViewState)
            else -> invoke(p1 as EventState)
        }
    }

    private fun invoke(state: ViewState) {
        val root = owner.binding.root as ViewGroup
        // requireView throws if the owner has no view; layout animation is prepared on the root
        // and container before the branch below changes visibility.
        val container = owner.requireView().rootView.findViewById<ViewGroup>(R.id.container_layout)
        animateLayoutChanges(root, container)
        when (state) {
            SingletonActionH ->
                handleResult()

            SingletonActionG.INSTANCE ->
                handleEdit()

            is EmptyAction ->
                handleSuccess()

            is CardSelectAction ->
                handleError(state)

            is CardAction -> {
                // CardAction is not accepted as a view state here and stops the flow with an
                // exception.
                throw IllegalStateException("Illegal model state $state")
            }
        }
    }

    private fun handleError(state: CardSelectAction) {
        owner.callbacks.finishProcessing()
        owner.callbacks.showError(state.idp)
    }

    private fun handleSuccess() {
        owner.callbacks.finishProcessing()
        owner.callbacks.showSuccess(DefaultTheme.config.successText)
    }

    private fun handleEdit() {
        with(owner.binding) {
            progressResultView.visibility = View.GONE
            headerView.visibility = View.VISIBLE
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows only the progress view with the configured text while the header and form are hidden;
     * handleEdit restores the opposite visibility.
     */
    private fun handleResult() {
        owner.callbacks.startProcessing()
        with(owner.binding) {
            progressResultView.visibility = View.VISIBLE
            progressResultView.setState(ProgressState(DefaultTheme.config.progressText, true))
            headerView.visibility = View.GONE
            scrollView.visibility = View.GONE
        }
    }

    private fun invoke(event: EventState) {
        when (event) {
            is SingletonActionM ->
                owner.callbacks.finishProcessing()

            is UriAction ->
                owner.callbacks.openUrl(event.uri.toString())
        }
    }

    private fun invoke(action: ModelState) {
        when (action) {
            SingletonActionC.INSTANCE ->
                owner.callbacks.setButtonEnabled(false)

            is TitleActionA -> {
                // setupReadyState receives true only when titleId is 1; for example, titleId 2
                // passes false.
                owner.setupReadyState(action.titleId == 1)
                owner.callbacks.setButtonEnabled(true)
                owner.callbacks.setButtonState(ResultSuccess)
            }

            is TitleActionB -> {
                owner.setupReadyState(action.titleId == 1)
                // Copies personal info from the form into the callbacks before the button is
                // switched to open a new card.
                owner.callbacks.personalInfo = owner.binding
                    .personalInfoView.personalInfo

                // Only titleId 2 also reports a state event before the button is enabled.
                if (action.titleId == 2) {
                    (owner.eventReporter() as EventDispatcher).dispatchEvent(EventFactory.stateEvent(1))
                }

                owner.callbacks.setButtonEnabled(true)
                owner.callbacks.setButtonState(ResultOpenNewCard())
            }
        }
    }

    /**
     * Forwards the Boolean as a toggle event; the reporter is cast to EventDispatcher, which
     * throws if it is another type.
     */
    private fun invoke(driver: Boolean) {
        (owner.eventReporter() as EventDispatcher).dispatchEvent(EventFactory.toggleEvent(4, driver, 0))
    }
}
