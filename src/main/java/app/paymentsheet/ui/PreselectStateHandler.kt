/*
 * Reacts to states pushed to the preselect screen, and the mode fixed at construction chooses how.
 * In the sheet-state path it first points the content layout at the root view's container. It then
 * sets the visibility of the progress, header and scroll views and calls into the fragment's
 * callbacks according to the state's subtype. Header buttons and the automation hook call back
 * into the fragment through PreselectAction instances built with modes 2, 3 and 4.
 */
package app.paymentsheet.ui

import android.view.View
import com.yandex.payment.sdk.R

internal class PreselectStateHandler(
    private val fragment: PreselectFragment,
    private val mode: Int
) : Function1<Any, Unit> {

    /**
     * Mode 0 stores the state as a list on the activity; any other mode renders it as a
     * sheet state (GlobalRouterViewModel).
     */
    override fun invoke(state: Any) {
        when (mode) {
            0 -> {
                fragment.callbacks.activity.Z = state as List<Nothing>
            }

            else -> {
                // A state that is not a sheet state fails here with ClassCastException.
                state as GlobalRouterViewModel
                // This runs before the subtype dispatch, so every sheet state reconfigures the
                // content layout first, error and index states included.
                fragment.binding().contentLayout.configureView(
                    fragment.requireView().rootView
                        .findViewById(R.id.container_layout)
                )
                // The when is a statement, so a subtype not listed here gets only the layout setup
                // above.
                when (state) {
                    is IndexState -> {
                        // Only the index is forwarded; the visibility of the views is left as it
                        // was.
                        fragment.showProgressResult(state.index)
                    }

                    is SelectionChangedState -> {
                        fragment.callbacks.showSelectMethod(
                            state.enabled
                        )
                    }

                    is SelectionState -> {
                        fragment.binding().progressResultView.visibility =
                            View.GONE
                        fragment.binding().headerView.visibility =
                            View.VISIBLE
                        // The header action is set only when there are saved methods; otherwise it
                        // is cleared.
                        if (state.hasSavedMethods) {
                            // The header action is PreselectAction mode 2, which asks the view
                            // model to remove a method.
                            fragment.binding().headerView.e(
                                R.string.paymentsdk_payment_method_choose_method,
                                PreselectAction(fragment, 2)
                            )
                        } else {
                            fragment.binding().headerView.e(null)
                        }
                        fragment.binding().scrollView.visibility =
                            View.VISIBLE
                        // Selection enables the button and registers mode 3 for automation; mode 3
                        // publishes the adapter's selected method.
                        fragment.callbacks
                            .setButtonState(true)
                        fragment.callbacks.registerScreenInAutomation(
                            PreselectAction(fragment, 3)
                        )
                        // The selected index lets the adapter mark the chosen item, whereas
                        // ItemsState below renders without one.
                        fragment.adapter.renderContent(
                            state.items,
                            state.selectedIndex
                        )
                    }

                    is ItemsState -> {
                        fragment.binding().progressResultView.visibility =
                            View.GONE
                        fragment.binding().headerView.visibility =
                            View.VISIBLE
                        // Mode 4 falls to PreselectAction's else branch, which selects the default
                        // method.
                        fragment.binding().headerView.e(
                            R.string.paymentsdk_payment_method_choose_paymentMethod,
                            PreselectAction(fragment, 4)
                        )
                        fragment.binding().scrollView.visibility =
                            View.VISIBLE
                        // The button stays disabled while only items are listed, unlike
                        // SelectionState, which enables it.
                        fragment.callbacks
                            .setButtonState(false)
                        fragment.adapter.renderContent(
                            state.items
                        )
                    }

                    is MethodSelectionState -> {
                        // With back enabled, the canceled result is shown first; in either case
                        // the selected method is then passed to the callbacks.
                        if (fragment.isBackButtonEnabled) {
                            fragment.showProgressResult(
                                ResultStage.CANCELED_NOT_WRITE_REDUCE
                            )
                        }
                        fragment.callbacks
                            .daDadataForm(SelectedMethodResult(state.method))
                    }

                    is MethodState -> {
                        // The progress view shows success while the header and list are hidden and
                        // the button is disabled, all before payment starts with the method.
                        fragment.binding().progressResultView.visibility =
                            View.VISIBLE
                        fragment.binding().progressResultView.setState(
                            UiState(ResultStage.SUCCESS_NOT_WRITE_REDUCE)
                        )
                        fragment.binding().headerView.visibility =
                            View.GONE
                        fragment.binding().scrollView.visibility =
                            View.GONE
                        fragment.callbacks
                            .setButtonState(false)
                        fragment.callbacks.startPayment(
                            state.method
                        )
                    }

                    is ErrorState -> {
                        // Errors go straight to the callbacks with their code, and the views'
                        // visibility is not changed here.
                        fragment.callbacks
                            .handleErrorPayment(
                                state.error,
                                state.code
                            )
                    }
                }
            }
        }
    }
}
