/*
 * Turns bouncer actions into the next bouncer action or result, one handler per action kind,
 * chosen by a fixed index given at construction. Every handler reads the current BouncerState and
 * casts the shared dependencies object to the middleware type it needs, so the index and the
 * dependencies must be paired correctly. Handlers feed each other. A successful client token
 * becomes a VerifyResult, which the default branch checks. A Relogin event becomes Relogin2 for
 * the relogin handler, and a dismissed bear screen becomes a Route for the routing handler.
 * Failures come back as ActorErrorResult values rather than thrown exceptions, except for
 * unmatched events.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.api.PassportAccountType
import com.yandex.passport.api.PassportApiEnum
import com.yandex.passport.api.exception.AuthActionException
import com.yandex.passport.api.exception.CredentialsException
import com.yandex.passport.api.exception.HostProcessedErrorsCompanion
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.SocialConfigurationFactory
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl
import com.yandex.passport.internal.properties.copy
import com.yandex.passport.internal.report.CredentialsMethodB
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeFactory
import com.yandex.passport.internal.ui.bouncer.model.AccountItem
import com.yandex.passport.internal.ui.bouncer.model.ActorErrorResult
import com.yandex.passport.internal.ui.bouncer.model.BouncerEffect
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.DeleteAccount
import com.yandex.passport.internal.ui.bouncer.model.DeletedAccountAuth
import com.yandex.passport.internal.ui.bouncer.model.ExceptionState
import com.yandex.passport.internal.ui.bouncer.model.FallbackState
import com.yandex.passport.internal.ui.bouncer.model.FinishRegistration
import com.yandex.passport.internal.ui.bouncer.model.Dismissed
import com.yandex.passport.internal.ui.bouncer.model.FinishWithOpenUrl
import com.yandex.passport.internal.ui.bouncer.model.FinishWithResult
import com.yandex.passport.internal.ui.bouncer.model.GetClientToken
import com.yandex.passport.internal.ui.bouncer.model.LoadAccounts
import com.yandex.passport.internal.ui.bouncer.model.NoAction
import com.yandex.passport.internal.ui.bouncer.model.OnResult
import com.yandex.passport.internal.ui.bouncer.model.OpenUrlState
import com.yandex.passport.internal.ui.bouncer.model.ProcessEvent
import com.yandex.passport.internal.ui.bouncer.model.Relogin
import com.yandex.passport.internal.ui.bouncer.model.Relogin2
import com.yandex.passport.internal.ui.bouncer.model.ReloginSuccess
import com.yandex.passport.internal.ui.bouncer.model.ReportToHostErrors
import com.yandex.passport.internal.ui.bouncer.model.WaitConnection
import com.yandex.passport.internal.ui.bouncer.model.Roundabout
import com.yandex.passport.internal.ui.bouncer.model.Route
import com.yandex.passport.internal.ui.bouncer.model.RouteToAccount
import com.yandex.passport.internal.ui.bouncer.model.SamlSsoRequest
import com.yandex.passport.internal.ui.bouncer.model.SetCurrentAccount
import com.yandex.passport.internal.ui.bouncer.model.ShowMansion
import com.yandex.passport.internal.ui.bouncer.model.ShowProcessing
import com.yandex.passport.internal.ui.bouncer.model.ShowRoundabout
import com.yandex.passport.internal.ui.bouncer.model.Sloth
import com.yandex.passport.internal.ui.bouncer.model.SocialRequest
import com.yandex.passport.internal.ui.bouncer.model.StartSloth
import com.yandex.passport.internal.ui.bouncer.model.StorePhoneNumber
import com.yandex.passport.internal.ui.bouncer.model.StorePhoneNumberRequest
import com.yandex.passport.internal.ui.bouncer.model.ContentState
import com.yandex.passport.internal.ui.bouncer.model.SuccessState
import com.yandex.passport.internal.ui.bouncer.model.UnitBouncerEffect
import com.yandex.passport.internal.ui.bouncer.model.UnsuitableAccount
import com.yandex.passport.internal.ui.bouncer.model.VerifyResult
import com.yandex.passport.internal.ui.bouncer.model.copy
import com.yandex.passport.internal.ui.domik.DomikFlag
import com.yandex.passport.internal.ui.domik.DomikSamlSso
import com.yandex.passport.internal.ui.domik.DomikSocial
import com.yandex.passport.internal.usecase.AccountParams
import com.yandex.passport.sloth.data.Bear
import com.yandex.passport.sloth.data.PhoneConfirm
import com.yandex.passport.sloth.data.SlothDataRepository
import java.io.IOException
import logging.Logger
import mapping.SlothConversions
import store.Middleware
import app.util.isActiveState

/**
 * Acts as a suspend function of (action, state). A mismatched pairing of switchIndex, action type
 * or dependencies type fails with a ClassCastException at the first cast.
 */
class BouncerActorLambda(
    private val dependencies: Middleware,
    private val switchIndex: Int
) : suspend (Any, BouncerState) -> Any {

    /**
     * Indexes 0 to 4 pick fixed handlers. Any other value, negative ones included, falls to
     * handleVerifyResult.
     */
    override suspend fun invoke(action: Any, bouncerState: BouncerState): Any {
        return when (switchIndex) {
            0 -> handleDeleteAccount(action as DeleteAccount, bouncerState)
            1 -> handleGetClientToken(action as GetClientToken, bouncerState)
            2 -> handleProcessEvent(action as ProcessEvent, bouncerState)
            3 -> handleRelogin(action as Relogin2, bouncerState)
            4 -> handleRoute(action as Route, bouncerState)
            else -> handleVerifyResult(action as VerifyResult, bouncerState)
        }
    }

    private suspend fun handleDeleteAccount(
        action: DeleteAccount,
        bouncerState: BouncerState
    ): Any {
        // mapCatching runs only when the deletion succeeded. A deletion failure passes through
        // unchanged, and missing loginProperties become an IllegalStateException failure instead.
        val result = (dependencies as DeleteAccountMiddleware).deleteAccountUseCase(action.accountToDelete as PassportAccount)
            .mapCatching {
                bouncerState.parameters?.loginProperties
                    ?: throw IllegalStateException("loginProperties is missing")
            }
        // Deletion errors and the missing-properties error share one path: they are logged at
        // level 5 when logging is on, then wrapped in ActorErrorResult.
        val throwable = result.exceptionOrNull()
        return if (throwable == null) {
            // The login properties are passed on so the account list can be reloaded with the same
            // request settings.
            LoadAccounts(result.getOrThrow())
        } else {
            if (Logger.controller.isEnabled()) {
                Logger.logException(5, null, "Error deleting account", throwable)
            }
            ActorErrorResult("DeleteAccountActor", "Error deleting account", throwable)
        }
    }

    private suspend fun handleGetClientToken(
        action: GetClientToken,
        bouncerState: BouncerState
    ): Any {
        val middleware = dependencies as GetClientTokenMiddleware
        // The token is requested for the master account of the success state that is already
        // known.
        val clientTokenResult = middleware.clientTokenUseCase.execute(
            AccountParams(action.successState.masterAccount, null, 2)
        )
        val throwable = clientTokenResult.exceptionOrNull()
        return when {
            throwable == null -> {
                val clientToken = clientTokenResult.getOrThrow()
                val state = action.successState
                // The success state is rebuilt field by field with the fetched client token in the
                // second slot. The resulting VerifyResult is then handled by handleVerifyResult.
                VerifyResult(
                    SuccessState(
                        state.masterAccount, clientToken, state.loginAction, state.paymentAuthArguments,
                        state.additionalActionResponse, state.phoneNumber, state.skipFinishRegistrationActivities,
                    )
                )
            }
            // An invalid token means the stored credentials are unusable, so the login screen is
            // reopened instead of failing outright.
            throwable is InvalidTokenException -> {
                val loginProperties = bouncerState.parameters?.loginProperties
                if (loginProperties != null) {
                    val passportAccount = action.successState.masterAccount as PassportAccount
                    // Ask the user to log in to the same account again
                    val reloginProperties = loginProperties.copy(
                        reloginUid = passportAccount.uid,
                        loginHint = passportAccount.login
                    )
                    // reloginUid and loginHint come from the same account, so the user is steered
                    // back to it.
                    ShowMansion(reloginProperties, null, action.successState.masterAccount, null, true, true, true, 0x0a)
                } else {
                    ActorErrorResult("GetClientTokenActor", "No login properties in current state", null)
                }
            }
            // Network failures wait for connectivity. Retry is allowed unless the properties
            // explicitly say otherwise, because a null anywhere in the chain defaults to true.
            throwable is IOException ->
                WaitConnection(ContentState(bouncerState.parameters?.loginProperties?.networkErrorProperties?.isRetryAllowed ?: true))
            else -> ActorErrorResult("GetClientTokenActor", "Failure", throwable)
        }
    }

    private fun handleProcessEvent(
        action: ProcessEvent,
        bouncerState: BouncerState
    ): Any {
        val middleware = dependencies as ProcessEventMiddleware
        // Each Sloth event maps to exactly one action. An event outside the listed kinds throws
        // instead of being ignored.
        return when (val event = action.event) {
            UnitBouncerEffect.finished -> OnResult(Dismissed)
            // Dismissal only reroutes when a bear screen is showing and parameters exist. The
            // bear's uid becomes selectedUid, so handleRoute goes straight to that account.
            UnitBouncerEffect.dismissed -> {
                val uiState = bouncerState.ui
                if (uiState is Sloth) {
                    val variant = uiState.params.variant
                    if (variant is Bear) {
                        val parameters = bouncerState.parameters
                        if (parameters != null) {
                            val uid = SlothConversions.toUid(variant.uid)
                            val routeParameters = parameters.copy(
                                loginProperties = parameters.loginProperties.copy(selectedUid = uid)
                            )
                            return Route(routeParameters)
                        }
                    }
                }
                // Any other dismissal produces no follow-up action.
                NoAction.INSTANCE
            }
            is Relogin -> Relogin2(event.uid)
            // Cancellation is reported to the host as an AuthActionException with code 0.
            UnitBouncerEffect.cancelled -> OnResult(ExceptionState(AuthActionException(0)))
            is FinishWithResult -> {
                // A phone number already stored in the bouncer state wins over the one carried by
                // the event.
                val successState = SuccessState(
                    event.account, null, event.loginAction, null, event.additionalActionResponse,
                    bouncerState.phoneNumber ?: event.phoneNumber, null, 0x48
                )
                val verifyResult = VerifyResult(successState)
                val uiState = bouncerState.ui
                // The credentials report is sent only when the finish comes from a phone
                // confirmation screen. It is keyed by the account uid as a string.
                if (uiState is Sloth && uiState.params.variant is PhoneConfirm) {
                    val uid = event.uid.value.toString()
                    middleware.reporter.reportParams(CredentialsMethodB.INSTANCE, ReportParameter(uid, 4))
                }
                verifyResult
            }
            is SamlSsoRequest -> middleware.handleSaml(bouncerState, DomikSamlSso(event.authUrl))
            is SocialRequest -> {
                // The raw config string is looked up in a static table. An unknown key, or a
                // factory that returns null, leads to an error naming that key.
                val socialConfig = ProcessEventMiddleware.socialConfigs[event.socialConfigRaw]
                val socialConfiguration = if (socialConfig != null) {
                    SocialConfigurationFactory.create(socialConfig, null)
                } else {
                    null
                }
                if (socialConfiguration != null) {
                    middleware.handleSaml(bouncerState, DomikSocial(socialConfiguration))
                } else {
                    ActorErrorResult(
                        "ProcessEventActor",
                        "Unknown social config " + event.socialConfigRaw,
                        null
                    )
                }
            }
            is ReportToHostErrors -> {
                // Sloth errors are converted into the host-facing exception type and returned as
                // the final result.
                val hostProcessedErrors = HostProcessedErrorsCompanion.fromSlothErrors(event.errors)
                OnResult(ExceptionState(hostProcessedErrors))
            }
            is StorePhoneNumberRequest -> StorePhoneNumber(event.number)
            is FinishWithOpenUrl -> OnResult(OpenUrlState(event.url, event.purpose))
            is DeletedAccountAuth -> ShowProcessing(event.uid)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Chooses between a fresh Sloth relogin and the fallback screen, depending on the type of the
     * stored account.
     */
    private fun handleRelogin(action: Relogin2, bouncerState: BouncerState): Any {
        val actor = dependencies as ReloginActor
        // The account may be absent. Its type is then null, which passes every inequality below
        // and takes the Sloth branch.
        val passportAccount = actor.accountsRetriever.getAccount().getAccount(action.uid)
        val accountType = passportAccount?.accountType

        // Phonish, social and mailish accounts skip Sloth relogin and go to the fallback state
        // instead.
        return if (accountType != PassportAccountType.PHONISH &&
            accountType != PassportAccountType.SOCIAL &&
            accountType != PassportAccountType.MAILISH
        ) {
            val bouncerParameters = bouncerState.parameters
            if (bouncerParameters != null) {
                val loginProperties = bouncerParameters.loginProperties
                // Hint order: the account's display login, then its login, then the hint already
                // present in the login properties.
                val loginHint = passportAccount?.displayLogin
                    ?: passportAccount?.login
                    ?: loginProperties.loginHint
                val slothProperties = SlothConversions.createSlothProperties(actor.slothDependencies, loginProperties)
                val slothRelogin = com.yandex.passport.sloth.data.Relogin(
                    loginHint,
                    action.uid,
                    bouncerParameters.isAccountChangeAllowed,
                    slothProperties
                )
                val environment = SlothConversions.toCommonEnvironment(loginProperties.filter.primaryEnvironment)
                // The debug flag is read as a Boolean, so the flag repository must hold a Boolean
                // for SLOTH_DEBUG.
                val slothDebug = actor.flagRepository.get(Flags.SLOTH_DEBUG) as Boolean
                val commonProperties = SlothConversions.toCommonProperties(loginProperties.sdkProperties, slothDebug)
                StartSloth(SlothDataRepository(slothRelogin, environment, null, commonProperties))
            } else {
                ActorErrorResult("ReloginActor", "No bouncer parameters in current state", null)
            }
        } else {
            // This branch reads the state's own loginProperties, not those inside the parameters.
            // That is why it can still run when the parameters are null.
            val loginProperties = bouncerState.loginProperties
            if (loginProperties != null) {
                // Without parameters, Sloth reauth defaults to allowed.
                val useSlothReauth = bouncerState.parameters?.isAccountChangeAllowed ?: true
                val reloginState = FallbackState(
                    loginProperties = loginProperties,
                    forceRelogin = action.canGoBack,
                    existingAccount = passportAccount,
                    useSlothReauth = useSlothReauth,
                    forceUseSlothReauth = true
                )
                // The fallback always forces Sloth reauth. canGoBack decides whether relogin is
                // forced.
                ReloginSuccess(reloginState)
            } else {
                ActorErrorResult("ReloginActor", "No loginProperties in current state", null)
            }
        }
    }

    /**
     * Chooses where to send the user, in this order: directly to an account, then to the account
     * picker, then to the full login screen.
     */
    private fun handleRoute(
        action: Route,
        bouncerState: BouncerState
    ): Any {
        val middleware = dependencies as RouteMiddleware
        val parameters = action.bouncerParameters
        val loginProperties = parameters.loginProperties
        val accounts = parameters.accounts

        // With no stored accounts, both shortcut checks are skipped and the full login screen is
        // shown.
        if (accounts.isNotEmpty()) {
            // Only some modes may route straight to an existing account
            val checkCurrentAccount = when (bouncerState.mode.ordinal) {
                // Only these mode ordinals may jump straight to an account. Any ordinal outside 0
                // to 4 throws.
                0, 1, 3 -> true
                2, 4 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            if (checkCurrentAccount) {
                val currentAccountManager = middleware.currentAccountManager
                // Due to precedence this reads (current account exists and is not ignored) or a
                // uid was selected. For example, with ignoreCurrentAccount true and selectedUid
                // 42, the route goes to 42.
                if (currentAccountManager.getCurrentAccount() != null && !loginProperties.ignoreCurrentAccount ||
                    loginProperties.selectedUid != null
                ) {
                    val selectedUid = loginProperties.selectedUid
                    if (selectedUid != null) {
                        // An explicit selection always beats the current account.
                        return RouteToAccount(parameters, selectedUid, false)
                    }
                    // The current account was found non-null above, yet its primary uid can still
                    // be missing. That case becomes an error rather than falling through to the
                    // picker.
                    val currentUid = currentAccountManager.getPrimaryUid()
                    return if (currentUid != null) {
                        RouteToAccount(parameters, currentUid, false)
                    } else {
                        ActorErrorResult("RouteActor", "Current account is missing", null)
                    }
                }
            }
        }

        if (accounts.isNotEmpty()) {
            val properties = parameters.loginProperties
            // A selected account or a relogin uid means the user must land on a specific account,
            // so the picker is not offered.
            val hasReloginTarget = parameters.selectedAccount != null || properties.reloginUid != null
            // The picker is shown only when no addition, registration, phone number, prefilled
            // login or social login was requested.
            if (!hasReloginTarget &&
                !properties.isAdditionRequired &&
                !properties.isRegistrationRequired &&
                properties.extendedProperties?.phoneNumber == null &&
                properties.userCredentials?.login == null &&
                properties.socialProperties == null
            ) {
                // The accounts list is treated as AccountItem entries without a runtime check. Any
                // element of another type fails only when it is later used as an AccountItem.
                @Suppress("UNCHECKED_CAST")
                return ShowRoundabout(Roundabout(loginProperties, accounts as List<AccountItem>))
            }
        }

        // Reached when no shortcut applies. The stored accounts are converted for the login
        // screen.
        val mansionAccounts = AccountUpgradeFactory.createAccountList(accounts)
        return ShowMansion(
            loginProperties,
            mansionAccounts,
            parameters.selectedAccount,
            parameters.bindPhoneAccount,
            parameters.isAccountChangeAllowed,
            parameters.isRelogin,
            false
        )
    }

    /**
     * Decides whether a successful login can be returned, or needs more steps: registration
     * completion, a phone, a child web flow, switching the current account, or rejection.
     */
    private fun handleVerifyResult(
        action: VerifyResult,
        bouncerState: BouncerState
    ): Any {
        // Without login properties nothing can be checked, so the handler stops before any other
        // step.
        val loginProperties = bouncerState.loginProperties
            ?: return ActorErrorResult("VerifyResultActor", "No login properties in current state", null)
        val middleware = dependencies as UrlDispatchMiddleware
        // SKIP_VERIFY returns the result as is, bypassing every check below.
        val skipVerification = action.bouncerResult.skipFinishRegistrationActivities.contains(DomikFlag.SKIP_VERIFY)
        val successState = action.bouncerResult
        if (skipVerification) {
            return OnResult(successState)
        }

        val socialRegistration = successState.skipFinishRegistrationActivities.contains(DomikFlag.SOCIAL_REGISTRATION)
        val masterAccount = successState.masterAccount
        val account = masterAccount as PassportAccount
        // Alias type 6 marks the account as social for the check below, and alias type 5 marks it
        // as lite further down.
        val isSocialAccount = account.userInfo.primaryAliasType == 6
        val filter = loginProperties.filter
        val socialNotRequested = !filter.accepts(PassportAccountType.SOCIAL)
        val skipSocialCompletion = middleware.flagRepository.get(Flags.SKIP_SOCIAL_COMPLETION) as Boolean

        // && binds tighter than ||. A social account with no SOCIAL_REGISTRATION flag continues
        // only if the filter accepts social accounts and the skip flag is off. Otherwise it falls
        // through to FinishRegistration.
        if (socialRegistration || !isSocialAccount || !socialNotRequested && !skipSocialCompletion) {
            val flags = successState.skipFinishRegistrationActivities
            val liteRegistration = flags.contains(DomikFlag.LITE_REGISTRATION)
            val isLiteAccount = account.userInfo.primaryAliasType == 5
            val liteNotRequested = !filter.accepts(PassportAccountType.LITE)
            // Both groups must hold. The lite group fails only for a lite account that was not
            // just registered while the filter rejects lite accounts. The upgrade group fails only
            // when no upgrade is forced and the account's upgrade status is active, not SKIPPED,
            // while the upgrade flag is on.
            if ((liteRegistration || !isLiteAccount || !liteNotRequested) &&
                (flags.contains(DomikFlag.FORCE_UPGRADE) ||
                        account.upgradeStatus == PassportApiEnum.SKIPPED ||
                        !isActiveState(account.upgradeStatus) ||
                        !(middleware.flagRepository.get(Flags.ACCOUNT_UPGRADE) as Boolean))
            ) {
                // A phone number is required when extended properties exist, phone binding is not
                // already flagged, and neither the state nor the result carries a number.
                if (!flags.contains(DomikFlag.BIND_PHONE) &&
                    loginProperties.extendedProperties != null &&
                    bouncerState.phoneNumber == null &&
                    successState.phoneNumber == null
                ) {
                    return ShowMansion(loginProperties, null, null, null, false, false, false, 0x7e)
                }

                val currentLoginProperties = bouncerState.loginProperties
                val currentFilter = currentLoginProperties?.filter
                // The child check runs before the general filter check. Otherwise a child account
                // rejected by the filter would end as UnsuitableAccount instead of opening the web
                // flow.
                if (currentLoginProperties != null && currentFilter != null) {
                    // A child account outside the requested filter is handled by the web flow
                    if (!currentFilter.accepts(PassportAccountType.CHILDISH) &&
                        account.accountType == PassportAccountType.CHILDISH
                    ) {
                        val childUid = account.uid
                        val baseUrlDispatcher = middleware.urlDispatcher
                        val environment = currentFilter.primaryEnvironment
                        // The dispatcher is cast to its implementation to build the base URL for
                        // the filter's primary environment.
                        val url = (baseUrlDispatcher as BaseUrlDispatcherImpl).getUrl(environment, null)
                        val theme = SlothConversions.toSlothTheme(currentLoginProperties.theme)
                        // The bear screen carries the child uid and the theme, and runs in the
                        // same environment as the current filter.
                        val bear = Bear(url, childUid, theme)
                        val commonEnvironment = SlothConversions.toCommonEnvironment(environment)
                        val slothDebug = middleware.flagRepository.get(Flags.SLOTH_DEBUG) as Boolean
                        val commonProperties =
                            SlothConversions.toCommonProperties(currentLoginProperties.sdkProperties, slothDebug)
                        return StartSloth(SlothDataRepository(bear, commonEnvironment, null, commonProperties))
                    }
                }

                if (currentLoginProperties != null && currentFilter != null) {
                    // Accounts the filter rejects are refused here, after the child case has
                    // already been handled.
                    if (!currentFilter.accepts(masterAccount)) {
                        return UnsuitableAccount
                    }
                }

                // The account must share at least one partition with the filter. Otherwise the
                // host receives a CredentialsException with code 3.
                if (!account.userInfo.partitions.containsAny(filter.partitions)) {
                    return OnResult(ExceptionState(CredentialsException(3)))
                }

                val setAsCurrent = loginProperties.setAsCurrent
                val currentAccountManager = middleware.currentAccountManager
                // The account is switched only when requested and it is not already the primary
                // account. For example, with setAsCurrent true and primary uid 7 equal to account
                // uid 7, the result is returned unchanged.
                val shouldSetAsCurrent = setAsCurrent && currentAccountManager.getPrimaryUid() != account.uid
                if (Logger.controller.isEnabled()) {
                    Logger.log(
                        2,
                        tag = null,
                        message = "should set as current " +
                                (setAsCurrent && currentAccountManager.getPrimaryUid() != account.uid)
                    )
                }
                return if (shouldSetAsCurrent) {
                    SetCurrentAccount(successState)
                } else {
                    OnResult(successState)
                }
            }
        }
        // Reached when the social, lite or upgrade conditions above do not allow the result to be
        // returned directly.
        return FinishRegistration(successState)
    }
}
