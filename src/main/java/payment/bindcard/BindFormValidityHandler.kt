package payment.bindcard

/**
 * What the card form of [BindCardFragment] reports after each check (its validity and the method
 * it would submit): a valid card makes the bind button ready, an invalid one leaves it shown but
 * disabled (the loading state [StateObserver] kind 1 shows so), as at the screen's start. Once a
 * card is bound or verified (LoadedState: the button hidden) the form's checks leave the button
 * hidden: the hidden form still checks its fields as they lose focus, and its check replaced the
 * view model's LoadedState, so the verify screen showed a disabled bind button under its progress.
 */
class BindFormValidityHandler(private val fragment: BindCardFragment) : (Boolean, Any?) -> Unit {
    override fun invoke(isValid: Boolean, method: Any?) {
        val state = fragment.bindViewModel.loadingState
        if (state.value !is LoadedState) state.value = if (isValid) ReadyState.INSTANCE else LoadingState.INSTANCE
    }
}
