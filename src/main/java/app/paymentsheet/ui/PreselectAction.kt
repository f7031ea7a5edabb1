/*
 * Wraps one of several no-argument actions on a PreselectFragment, and the mode fixed at
 * construction picks which one invoke runs. Mode 0 unblocks the UI state through the fragment's
 * component chain. Modes 1 and 2 both request removal. Mode 3 reports and publishes the current
 * selection. Any other mode selects the default method.
 */
package app.paymentsheet.ui

import app.payment.EventFactory
import app.payment.EventDispatcher as RequestStage

internal class PreselectAction(
    private val fragment: PreselectFragment,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (mode) {
            0 ->
                fragment.getComponent()
                    .getConfigComponent().component
                    .unblockUIState()
            1 ->
                fragment.viewModel.onRemoveRequested()

            2 ->
                fragment.viewModel.onRemoveRequested()

            3 ->
                setupToolbar()

            else ->
                fragment.viewModel.selectDefault()
        }

    private fun setupToolbar() {
        val currentIndex = PreselectFragment.currentIndex

        // The selected-method event goes out before the selection is checked, so it is sent even
        // when the check below throws.
        val methodFile = fragment.eventReporter.value as RequestStage

        methodFile.dispatch(EventFactory.paymentMethodSelected())

        val viewModel = fragment.viewModel
        val selectedMethod =
            fragment.adapter.getSelectedMethod().clearHeader()

        // The adapter's method is published as a MethodSelectionState only if the view model's
        // method list contains it; otherwise the call throws.
        if (viewModel.methods.contains(selectedMethod)) {
            viewModel.eventLiveData.value =
                MethodSelectionState(selectedMethod)
        } else {
            throw RuntimeException("Invalid state. Selected method is empty.")
        }
    }
}
