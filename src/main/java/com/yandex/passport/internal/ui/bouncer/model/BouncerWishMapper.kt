package com.yandex.passport.internal.ui.bouncer.model

import bouncer.ui.BouncerActionHandler
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.report.reporters.BaseReporter

/**
 * Turns the screens' wishes, the web login's events and the loaded accounts into the commands the
 * actors and middlewares act on. [reporter] gets the cancelled phone confirmations.
 */
class BouncerWishMapper @JvmOverloads constructor(
    @JvmField val reporter: BaseReporter? = null,
) : BouncerActionHandler<Any, BouncerState> {

    override fun handle(action: Any, state: BouncerState): Any? = when (action) {
        is BouncerParameters -> SortAccounts(action)
        // An account chosen in the list goes to BadgesMiddleware (BouncerMiddlewareLambda 11),
        // which reports its badges and signs in with it.
        is RouteToAccount -> action.parameters.accounts
            .filterIsInstance<CommonAccount>()
            .firstOrNull { (it.masterAccount as? PassportAccount)?.uid == action.uid }
            ?.let { signIn(it.masterAccount) }
            // The account is no longer on the device: the list is shown instead.
            ?: ShowRoundabout(Roundabout(action.parameters.loginProperties, action.parameters.accounts.filterIsInstance<AccountItem>()))
        // The web login's close wishes (SlothWishConsumer: 1 and 2, an SSL error on the page the
        // second) close it as they close the standalone web screens (were mapped to nothing, so the
        // sign-in stayed on the cancelled page).
        WishKind.CLOSE, WishKind.FIRST, WishKind.SECOND -> OnResult(SimpleResult.CANCELLED)
        // Back to the account list, loaded again.
        WishKind.CHOOSE_ANOTHER_ACCOUNT -> state.loginProperties?.let { LoadAccounts(it) }
        // The screen opened, a fallback's result, cancel, back, retry and a new account are mapWish's
        // (BouncerMiddlewareLambda 2, which maps each to an action), and the web login's events
        // BouncerMiddlewareLambda 1's (ProcessEvent), never handed on here.
        else -> null
    }

    private fun signIn(account: ParcelableAccount): Any =
        GetClientToken(SuccessState(account, null, LOGIN_ACTION_LOGIN, null, null, null, null, 0x40))

    private companion object {
        /** LOGIN in the login action numbering of SsoEnumMappings.loginActionName. */
        const val LOGIN_ACTION_LOGIN = 1
    }
}
