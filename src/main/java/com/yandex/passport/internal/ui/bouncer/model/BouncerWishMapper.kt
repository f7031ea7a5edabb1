package com.yandex.passport.internal.ui.bouncer.model

import bouncer.ui.BouncerActionHandler

/**
 * Turns the screens' wishes, the web login's events and the loaded accounts into the commands the
 * actors and middlewares act on.
 */
class BouncerWishMapper : BouncerActionHandler<Any, BouncerState> {

    override fun handle(action: Any, state: BouncerState): Any? = when (action) {
        is ActivityOpen -> LoadAccounts(action.loginProperties)
        is BouncerParameters -> SortAccounts(action)
        is BouncerEffect -> ProcessEvent(action)
        is OnFallbackResult -> ProcessFallbackResult(action.data, action.code)
        WishKind.CLOSE, WishKind.CANCEL -> OnResult(SimpleResult.CANCELLED)
        // Back to the account list, loaded again.
        WishKind.GO_BACK, WishKind.CHOOSE_ANOTHER_ACCOUNT -> state.loginProperties?.let { LoadAccounts(it) }
        // A new account: the login screens with no account chosen, from which the user may go back.
        WishKind.ADD_NEW -> state.loginProperties?.let {
            ShowMansion(it, null, null, null, false, false, true, 0x0e)
        }
        else -> null
    }
}
