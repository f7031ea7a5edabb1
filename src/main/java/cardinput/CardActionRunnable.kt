package cardinput

internal class CardActionRunnable(
    private val presenter: CardFormController,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 refreshes the error message, 1 advances when valid, 2 validates the CVN field.
        when (mode) {
            0 -> presenter.updateErrorMessage()
            1 -> presenter.advanceIfValid()
            2 -> presenter.cvnInput.validate()
            else -> {
                // Report the CVN field once it has no error, then refresh the state
                if (presenter.cvnInput.error == null) {
                    presenter.onErrorChanged?.invoke(CompleteEvent(3))
                }
                CardFormController.refreshState(presenter)
            }
        }
    }
}
