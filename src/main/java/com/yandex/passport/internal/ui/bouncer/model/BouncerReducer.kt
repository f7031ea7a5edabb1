package com.yandex.passport.internal.ui.bouncer.model

/**
 * Folds the commands the actors and middlewares emit into the bouncer's state. Commands that only
 * ask an actor for work (VerifyResult, GetClientToken, SetCurrentAccount ...) leave it unchanged.
 */
class BouncerReducer : bouncer.ui.BouncerReducer<BouncerState> {

    override fun reduce(state: BouncerState, action: Any): BouncerState {
        val next = when (action) {
            is LoadAccounts -> state.copy(ui = LoadingState(false), loginProperties = action.loginProperties)
            is Route -> state.copy(
                parameters = action.bouncerParameters,
                loginProperties = action.bouncerParameters.loginProperties,
            )
            is ShowRoundabout -> state.copy(ui = action.roundabout, loginProperties = action.roundabout.loginProperties)
            is ShowSloth -> state.copy(ui = action.sloth)
            is ShowChallenge -> state.copy(ui = action.challenge)
            // ShowMansion (the login screen) leaves the state as it is: showLogin (ReporterMiddlewareFactory)
            // starts the web login or the native screens with its properties, which may carry a social
            // or SAML request; the state keeps the sign-in's own, which Back reloads the accounts with.
            is FallbackAction -> state.copy(
                ui = FallbackState(
                    action.data.properties,
                    action.data.isForced,
                    action.data.account,
                    useSlothReauth = false,
                    forceUseSlothReauth = false,
                    isFinal = !action.data.showBackButton,
                    masterAccounts = action.data.accounts,
                    isAccountChangingAllowed = action.data.isStandalone,
                    externalAuthRequest = action.data.authData,
                ),
            )
            is ReloginSuccess -> state.copy(ui = action.fallbackState)
            is ShowProcessing -> state.copy(ui = LoadingState(false))
            // The loading screen a middleware asks for (StartLoadingAction's), with its timeout.
            is LoadingAction -> state.copy(ui = action.state)
            is WaitConnection -> state.copy(ui = action.waitConnection)
            UnsuitableAccount -> state.copy(ui = WrongAccountState)
            is ActorErrorResult -> state.copy(ui = ErrorState(action.tag, action.description))
            is StorePhoneNumber -> state.copy(phoneNumber = action.number)
            is OnResult -> state.copy(result = action.bouncerResult)
            else -> return state
        }
        return next.copy(version = state.version + 1)
    }
}
