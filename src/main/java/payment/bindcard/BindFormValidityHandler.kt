package payment.bindcard

/**
 * What the card form of [BindCardFragment] reports after each check (its validity and the method
 * it would submit): a valid card makes the bind button ready, an invalid one leaves it shown but
 * disabled (the loading state [StateObserver] kind 1 shows so), as at the screen's start.
 */
class BindFormValidityHandler(private val fragment: BindCardFragment) : (Boolean, Any?) -> Unit {
    override fun invoke(isValid: Boolean, method: Any?) {
        fragment.bindViewModel.loadingState.value = if (isValid) ReadyState.INSTANCE else LoadingState.INSTANCE
    }
}
