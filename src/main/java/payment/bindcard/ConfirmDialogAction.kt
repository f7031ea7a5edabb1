package payment.bindcard

import sdk.settings.DefaultSettingsHolder

/** Asks [viewModel] to show the confirmation dialog; every [index] does the same. */
class ConfirmDialogAction(private val index: Int, private val viewModel: DefaultSettingsHolder) : () -> Unit {
    /**
     * The index only tells the two call sites apart; both show the same dialog.
     */
    override fun invoke() = when (index) {
        1 -> viewModel.showConfirmDialog()
        else -> viewModel.showConfirmDialog()
    }
}
