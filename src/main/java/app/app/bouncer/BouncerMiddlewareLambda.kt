/*
 * Turns values arriving from coroutine flows into bouncer actions, UI updates and web card
 * results, with one collector class standing in for many small handlers. The constructor fixes
 * caseIndex, and emit runs only that case's branch for every value, casting dependency and extra
 * to the types the branch needs. Most branches treat dependency as the downstream FlowCollector
 * and extra as a middleware: they take one incoming action, compute the next action and emit it.
 * Others drive the UI directly: lifecycle forwarding, loading view fades, network callback
 * registration, web card results and sloth page events. The only state shared across instances is
 * the companion timer that every loading timeout is scheduled on.
 */
package app.bouncer

import actions.IndexedAction
import android.view.View
import anim.Fades
import callbacks.IndexedCallback
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.yandex.passport.api.AccountType
import com.yandex.passport.internal.AuthParamsConverter
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.report.CancelledResult
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.report.StartEvents
import com.yandex.passport.internal.ui.bouncer.loading.BaseLoadingView
import com.yandex.passport.internal.ui.bouncer.loading.LoadingPresenter
import com.yandex.passport.internal.ui.bouncer.loading.LoadingWishSender
import com.yandex.passport.internal.ui.bouncer.model.ActivityOpen
import com.yandex.passport.internal.ui.bouncer.model.ActorErrorResult
import com.yandex.passport.internal.ui.bouncer.model.BouncerEffect
import com.yandex.passport.internal.ui.bouncer.model.BouncerMessage
import com.yandex.passport.internal.ui.bouncer.model.BouncerParameters
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishMapper
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount
import com.yandex.passport.internal.ui.bouncer.model.ConsentAction
import com.yandex.passport.internal.ui.bouncer.model.ConsentResultAction
import com.yandex.passport.internal.ui.bouncer.model.ConsentWish
import com.yandex.passport.internal.ui.bouncer.model.ErrorState
import com.yandex.passport.internal.ui.bouncer.model.ExceptionState
import com.yandex.passport.internal.ui.bouncer.model.FallbackAction
import com.yandex.passport.internal.ui.bouncer.model.FallbackData
import com.yandex.passport.internal.ui.bouncer.model.GetClientToken
import com.yandex.passport.internal.ui.bouncer.model.LoadAccounts
import com.yandex.passport.internal.ui.bouncer.model.LoadingAction
import com.yandex.passport.internal.ui.bouncer.model.LoadingState
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder
import com.yandex.passport.internal.ui.bouncer.model.NoAction
import com.yandex.passport.internal.ui.bouncer.model.OnFallbackResult
import com.yandex.passport.internal.ui.bouncer.model.OnResult
import com.yandex.passport.internal.ui.bouncer.model.OpenAccountAction
import com.yandex.passport.internal.ui.bouncer.model.OpenAccountWish
import com.yandex.passport.internal.ui.bouncer.model.ProcessEvent
import com.yandex.passport.internal.ui.bouncer.model.ProcessFallbackResult
import com.yandex.passport.internal.ui.bouncer.model.Route
import com.yandex.passport.internal.ui.bouncer.model.RetryAction
import com.yandex.passport.internal.ui.bouncer.model.SelectAccount
import com.yandex.passport.internal.ui.bouncer.model.SelectChild
import com.yandex.passport.internal.ui.bouncer.model.SetCurrentAccount
import com.yandex.passport.internal.ui.bouncer.model.SimpleResult
import com.yandex.passport.internal.ui.bouncer.model.Sloth
import com.yandex.passport.internal.ui.bouncer.model.SortAccounts
import com.yandex.passport.internal.ui.bouncer.model.StartLoadingAction
import com.yandex.passport.internal.ui.bouncer.model.StartSloth
import com.yandex.passport.internal.ui.bouncer.model.SuccessState
import com.yandex.passport.internal.ui.bouncer.model.ShowProcessing
import com.yandex.passport.internal.ui.bouncer.model.WishKind
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountSortMiddleware
import com.yandex.passport.internal.badges.BadgeInfo
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeStartMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoadAccountsMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoggingMiddlewareFactory
import com.yandex.passport.internal.ui.bouncer.model.middleware.PassThroughMiddlewareFactory
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessFallbackResultMiddleware
import com.yandex.passport.internal.ui.bouncer.model.ShowMansion
import com.yandex.passport.internal.ui.bouncer.model.middleware.BadgesMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChildBadgesMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.ReporterMiddlewareFactory
import com.yandex.passport.internal.ui.bouncer.model.middleware.SetCurrentAccountMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.SlothMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.TimeoutSignal
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountMiddleware2
import com.yandex.passport.internal.ui.domik.AuthParamsWrapper
import com.yandex.passport.internal.ui.domik.common.IndexedListener
import com.yandex.passport.internal.ui.sloth.SlothUiActions
import com.yandex.passport.internal.ui.sloth.webcard.OpenExternalUrlTask
import com.yandex.passport.internal.ui.sloth.webcard.WebCardFailure
import com.yandex.passport.internal.ui.sloth.webcard.WebCardMessage
import com.yandex.passport.internal.ui.sloth.webcard.WebCardResults
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSuccess
import com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModel
import com.yandex.passport.internal.util.ActivityStarter
import com.yandex.passport.sloth.CloseRequestEvent as CloseEvent
import com.yandex.passport.sloth.DefaultSlothInteractor
import com.yandex.passport.sloth.ExternalActionEvent
import com.yandex.passport.sloth.ExternalUrlResult
import com.yandex.passport.sloth.InteractivityEvent
import com.yandex.passport.sloth.OpenUrlEvent
import com.yandex.passport.sloth.PageLoadedEvent
import com.yandex.passport.sloth.PhoneHintEvent
import com.yandex.passport.sloth.ReadyEvent
import com.yandex.passport.sloth.SlothCancelledResult
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.SlothMessage
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.SlothResults
import com.yandex.passport.sloth.SlothSuccess
import com.yandex.passport.sloth.data.Credentials
import com.yandex.passport.sloth.data.Login
import com.yandex.passport.sloth.data.PhoneConfirm
import com.yandex.passport.sloth.data.Registration
import com.yandex.passport.sloth.data.Relogin
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.data.SlothVariant
import com.yandex.passport.sloth.data.Upgrade
import com.yandex.passport.sloth.ui.CloseSlothWish
import com.yandex.passport.sloth.ui.PhoneHintWaiter
import com.yandex.passport.sloth.ui.SlothInteractor
import com.yandex.passport.sloth.ui.SlothSlab
import com.yandex.passport.sloth.ui.UiScreen
import hint.PhoneHintRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lambdas.IndexedLambda
import logging.Logger
import mappers.Mappers
import mapping.SlothConversions
import bouncer.ui.BouncerStore
import com.google.android.gms.tasks.TaskExecutors
import timers.IndexedTimerTask
import viewutils.Scheduler
import java.util.Timer
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * The type of dependency and extra depends on caseIndex. In the action-mapping branches dependency
 * is the next FlowCollector and extra a middleware or store. In the UI branches dependency is an
 * observer, presenter, activity, view model or slab. If the pair does not match the index, the as
 * casts in emit throw ClassCastException on the first value.
 */
class BouncerMiddlewareLambda(
    @JvmField val dependency: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val extra: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // caseIndex never changes after construction, so one instance runs the same branch for
        // every value. Indexes 0 to 19 have their own branch; any other index falls to the else
        // branch, which needs extra to be a suspend function.
        when (caseIndex) {
            // Lets a Flow of Lifecycle.Event drive a LifecycleEventObserver. The owner is fixed in
            // extra and passed with every event.
            0 -> (dependency as LifecycleEventObserver).onStateChanged(extra as LifecycleOwner, value as Lifecycle.Event)
            1 -> {
                val collector = dependency as FlowCollector<Any?>
                extra as BouncerWishMapper
                val event = value as BouncerEffect
                // Each BouncerEffect is wrapped in ProcessEvent and passed on, so effects re-enter
                // the action stream as ordinary actions.
                collector.emit(ProcessEvent(event))
            }
            // Wish-to-action mapping needs the current store state, so it lives in mapWish below.
            2 -> mapWish(value)
            3 -> {
                value as Boolean
                val slab = dependency as LoadingPresenter
                val progressView = (slab.ui as BaseLoadingView).progressView
                // The progress view is faded in from alpha 0 only when it is already VISIBLE. A
                // hidden view keeps its alpha, so it does not flash when it is shown later.
                if (progressView.visibility == View.VISIBLE) {
                    progressView.alpha = 0f
                    Fades.fadeIn(progressView)
                }
                val cancelButton = (slab.ui as BaseLoadingView).backButton
                // Silent loading never wires the cancel click and never fades the button in.
                // The extended loading screen is the one with the cancel button.
                if ((extra as LoadingState).extended) {
                    @Suppress("UNCHECKED_CAST")
                    Scheduler.onClick(cancelButton, LoadingWishSender(slab, null) as suspend () -> Unit)
                    if (cancelButton.visibility == View.VISIBLE) {
                        cancelButton.alpha = 0f
                        Fades.fadeIn(cancelButton)
                    }
                }
            }
            // A positive value registers the network callback and a value of zero or less
            // unregisters it. The BooleanRef records whether a registration is active. Trace: 1
            // registers and sets the flag true; 0 unregisters and sets it false; a second 0 finds
            // the flag false and does nothing, so the callback is never unregistered twice.
            4 -> if ((value as Number).toInt() > 0) {
                if (Logger.controller.isEnabled()) {
                    Logger.log(2, null, " networkStatus.onSubscription")
                }
                (dependency as Ref.BooleanRef).element = true
                val tracker = extra as NetworkStateHolder
                tracker.connectivityManager.registerNetworkCallback(tracker.networkRequest, tracker.networkCallback)
                // publishState runs only after the callback is registered, on the positive-value
                // path.
                tracker.publishState()
            } else {
                if (Logger.controller.isEnabled()) {
                    Logger.log(2, null, "networkStatus.onCompletion ${(dependency as Ref.BooleanRef).element}")
                }
                val registered = dependency as Ref.BooleanRef
                // This guard also covers a zero that arrives before any positive value. Nothing
                // was registered in that case, so nothing is unregistered.
                if (registered.element) {
                    registered.element = false
                    val tracker = extra as NetworkStateHolder
                    tracker.connectivityManager.unregisterNetworkCallback(tracker.networkCallback)
                }
            }
            5 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as ConsentResultAction
                extra as PassThroughMiddlewareFactory
                // An accepted consent resumes routing with the parameters carried in the action. A
                // refusal ends the flow with DECLINED, which is the same outcome mapWish gives a
                // declined ConsentWish.
                val next = if (action.accepted) {
                    Route(action.parameters)
                } else {
                    OnResult(SimpleResult.DECLINED)
                }
                collector.emit(next)
            }
            6 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as ConsentAction
                val middleware = extra as ChallengeStartMiddleware
                // Whatever ChallengeStartMiddleware.handle returns is emitted as the next action,
                // with no change.
                collector.emit(middleware.handle(action))
            }
            7 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as StartLoadingAction
                extra as LoggingMiddlewareFactory
                // Each StartLoadingAction gets its own timeout flow. With replay = 1 the flow
                // keeps the last value emitted into it, so a collector of the TimeoutSignal that
                // subscribes late still receives it.
                val timeout = MutableSharedFlow<Unit>(replay = 1)
                val timeoutTask = IndexedTimerTask(1, timeout)
                // Runs the task once, 30000 ms (30 s) from now, on the shared java.util.Timer
                // thread. Every StartLoadingAction schedules on the same Timer.
                timeoutTimer.schedule(timeoutTask, 30000L)
                val signal = TimeoutSignal(timeout)
                // The first LoadingState argument is the negation of isSilent. A silent start
                // gives false, and in case 3 that leaves the cancel button unwired and not faded
                // in. A non-silent start gives true, so the extended screen with the cancel button
                // is used.
                val loadingState = LoadingState(!action.isSilent, signal)
                collector.emit(LoadingAction(loadingState))
            }
            8 -> {
                val collector = dependency as FlowCollector<Any?>
                // deleteBlocked: the account the web login reported deleted is removed from the
                // device, and the sign-in ends.
                val action = value as ShowProcessing
                val middleware = extra as DeleteAccountMiddleware2
                // The middleware's result for the ShowProcessing action is emitted as the next
                // action, whatever it is.
                collector.emit(middleware.deleteAccount(action))
            }
            9 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as LoadAccounts
                val middleware = extra as LoadAccountsMiddleware
                // The loaded parameters are not emitted as they are. They go out wrapped in
                // SortAccounts, the action type that case 15 passes to AccountSortMiddleware.
                val parameters: BouncerParameters = middleware.buildAccountsState(action)
                collector.emit(SortAccounts(parameters))
            }
            10 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as ProcessFallbackResult
                val middleware = extra as ProcessFallbackResultMiddleware
                // -1 is the value of Activity.RESULT_OK, so a successful fallback screen goes to
                // handleSuccess. Code 13 is expected to carry an exception in the result extras.
                // Any other code becomes an error; for example, code 0 gives ErrorState with the
                // message "Unknown result code: 0".
                val next = when (action.code) {
                    -1 -> middleware.handleSuccess(action)
                    13 -> {
                        // The safe calls and as? cast give null when the data is null, when it has
                        // no extras, when the key is missing, or when the stored value is not an
                        // Exception. Every one of these cases ends as the "No exception in
                        // fallback" ErrorState, never as a crash.
                        val exception = action.data?.extras?.getSerializable("exception") as? Exception
                        val result = if (exception != null) {
                            ExceptionState(exception)
                        } else {
                            ErrorState("ProcessFallbackResultMiddleware", "No exception in fallback")
                        }
                        OnResult(result)
                    }
                    else -> {
                        val message = "Unknown result code: " + action.code
                        OnResult(ErrorState("ProcessFallbackResultMiddleware", message))
                    }
                }
                collector.emit(next)
            }
            11 -> {
                val collector = dependency as FlowCollector<Any?>
                // The selected account must be a PassportAccount for the uid report, or this cast
                // throws. Its badges are reported as they were shown.
                val action = value as SelectAccount
                @Suppress("UNCHECKED_CAST")
                (extra as BadgesMiddleware).badgesReporter.reportBadges(
                    (action.selectedAccount as PassportAccount).uid.value,
                    action.badges as List<BadgeInfo>,
                )
                // Login action 1 (LOGIN); the client token comes next.
                val selection = SuccessState(action.selectedAccount, null, 1, null, null, null, null, 0x40)
                // The SuccessState here holds only the selected account. The action emitted next
                // asks for a client token for that account.
                collector.emit(GetClientToken(selection))
            }
            12 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as SelectChild
                // A child account shows no badges.
                (extra as ChildBadgesMiddleware).badgesReporter.reportBadges(action.selectedChild.uid.value, emptyList())
                val candidate = action.selectedChild
                // The properties are rebuilt around the candidate's uid and login hint and the
                // login screen is asked for again, so routing runs again from the start.
                val properties = LoginProperties.withAccount(
                    action.loginProperties,
                    candidate.uid,
                    candidate.displayLogin,
                    null,
                    false,
                    67107775,
                )
                // The ShowMansion emitted here is the action type that case 14 routes, choosing
                // between the web flow and the fallback screens.
                collector.emit(ShowMansion(properties, null, null, null, false, false, false, 0x7e))
            }
            13 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as SetCurrentAccount
                val middleware = extra as SetCurrentAccountMiddleware
                // The middleware reports failure through Result rather than by throwing. On
                // success the original successResult is passed on unchanged. On failure the thrown
                // error is wrapped in ExceptionState, so either way the flow ends with one
                // OnResult.
                val result: Result<Unit> = middleware.setCurrentAccount(action.successResult.masterAccount)
                val error = result.exceptionOrNull()
                val next = if (error == null) {
                    OnResult(action.successResult)
                } else {
                    OnResult(ExceptionState(error))
                }
                collector.emit(next)
            }
            14 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as ShowMansion
                val middleware = extra as ReporterMiddlewareFactory
                val properties = action.properties
                val selectedUid = properties.selectedUid
                val authParams = properties.authParams
                // Routing rule: the web flow (StartSloth) is chosen only when selectedUid and
                // authParams are both null, the filter does not accept PHONISH, and the selected
                // account is neither SOCIAL nor MAILISH. Every other combination reaches
                // FallbackAction. For example, any non-null selectedUid goes straight to the
                // fallback screens.
                val next = run {
                    if (selectedUid == null && authParams == null) {
                        val filter = properties.filter
                        if (!filter.accepts(AccountType.PHONISH)) {
                            // A null account passes the type check below, because
                            // null?.accountType is null and so differs from both excluded types.
                            val account = action.selectedAccount as PassportAccount?
                            if (account?.accountType != AccountType.SOCIAL &&
                                account?.accountType != AccountType.MAILISH
                            ) {
                                val phoneConfirm = properties.extendedProperties
                                val passportProperties = middleware.properties
                                val variant: SlothVariant
                                // The web-flow variant is picked in this order of precedence:
                                // phone confirmation, given credentials, registration, relogin,
                                // upgrade, and finally plain login.
                                if (phoneConfirm != null) {
                                    val phoneAccount = action.bindPhoneAccount
                                    // When no account is bound to the phone, 0L is passed as the
                                    // account id.
                                    val accountId = if (phoneAccount != null) (phoneAccount as PassportAccount).accountId else 0L
                                    val slothProperties = Mappers.slothProperties(passportProperties, properties)
                                    variant = PhoneConfirm(
                                        phoneConfirm.uid,
                                        accountId,
                                        phoneConfirm.phoneNumber,
                                        phoneConfirm.isPhoneEditable,
                                        slothProperties,
                                    )
                                    val uid = phoneConfirm.uid.value.toString()
                                    // The PHONE_CONFIRM start is reported with the uid as text.
                                    // The CANCEL branch of mapWish reports a cancel for the same
                                    // PhoneConfirm variant, so both ends of that flow are
                                    // reported.
                                    middleware.reporter.reportParams(StartEvents.PHONE_CONFIRM, ReportParameter(uid, 4))
                                } else {
                                    val credentials = properties.userCredentials
                                    if (credentials != null) {
                                        val slothProperties = Mappers.slothProperties(passportProperties, properties)
                                        variant = Credentials(
                                            credentials.login,
                                            credentials.password,
                                            credentials.avatarUrl,
                                            credentials.captcha,
                                            slothProperties,
                                        )
                                    } else if (properties.isRegistration) {
                                        val slothProperties = Mappers.slothProperties(passportProperties, properties)
                                        // The registration variant also records whether the device
                                        // already has any master accounts.
                                        variant = Registration(slothProperties, action.masterAccounts.isNotEmpty())
                                    } else {
                                        // Relogin uses the selected account's login when there is
                                        // an account and it has a login. Otherwise the login hint
                                        // from the properties is kept, and it may be null.
                                        var login = properties.loginHint
                                        val reloginUid = properties.reloginUid
                                        if (reloginUid != null) {
                                            if (account != null) {
                                                val accountLogin = account.login
                                                if (accountLogin != null) {
                                                    login = accountLogin
                                                }
                                            }
                                            val slothProperties = Mappers.slothProperties(passportProperties, properties)
                                            variant = Relogin(login, reloginUid, action.isRelogin, slothProperties)
                                        } else if (properties.visualProperties.isUpgrade) {
                                            val slothProperties = Mappers.slothProperties(passportProperties, properties)
                                            variant = Upgrade(slothProperties)
                                        } else {
                                            val slothProperties = Mappers.slothProperties(passportProperties, properties)
                                            variant = Login(login, slothProperties, action.masterAccounts.isNotEmpty())
                                        }
                                    }
                                }
                                // The environment comes from the filter's primary environment. The
                                // theme combines the properties' theme with the SLOTH_THEME flag.
                                // The as Boolean cast throws if that flag's value is not a
                                // Boolean.
                                val environment = SlothConversions.toCommonEnvironment(filter.primaryEnvironment)
                                val themeFlag = Flags.SLOTH_THEME
                                val booleanValue = middleware.flags.get(themeFlag) as Boolean
                                val theme = Mappers.slothTheme(properties.theme, booleanValue)
                                val params = SlothDataRepository(variant, environment, null, theme)
                                // return@run leaves only the run block, so next becomes the
                                // StartSloth, and the fallback code below is skipped.
                                return@run StartSloth(params)
                            }
                        }
                    }
                    // Everything the web flow does not handle goes to the fallback screens.
                    val authData = if (authParams != null) {
                        // authParams are converted and wrapped only when present. Without them the
                        // fallback gets null auth data.
                        AuthParamsWrapper(AuthParamsConverter.convert(authParams, null))
                    } else {
                        null
                    }
                    // The fallback carries the full routing context: properties, account list,
                    // selection, relogin flag, back navigation and auth data. The fallback screens
                    // therefore need nothing more from the state.
                    val fallbackData = FallbackData(
                        properties,
                        action.isAccountChangeAllowed,
                        action.masterAccounts,
                        action.selectedAccount,
                        action.isRelogin,
                        action.canGoBack,
                        authData,
                    )
                    FallbackAction(fallbackData)
                }
                collector.emit(next)
            }
            15 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as SortAccounts
                val middleware = extra as AccountSortMiddleware
                // The sorted result from AccountSortMiddleware is emitted as the next action.
                collector.emit(middleware.sortAccounts(action.bouncerParameters))
            }
            16 -> {
                val collector = dependency as FlowCollector<Any?>
                val action = value as StartSloth
                val middleware = extra as SlothMiddleware
                // Only the slothParams from the StartSloth action are passed to SlothMiddleware,
                // and its result is emitted as the next action.
                collector.emit(middleware.startSloth(action.slothParams))
            }
            17 -> {
                val result = value as SlothResult
                val cancelled = WebCardResults.CANCELLED
                // Both the CANCELLED constant and any SlothCancelledResult map to the same
                // cancelled web card result. Any result type not listed here reaches
                // error().
                when {
                    result == SlothResults.CANCELLED ->
                        e_2.a0(dependency as WebCardSlothActivity, Mappers.toActivityResult(cancelled))
                    result is SlothCancelledResult ->
                        e_2.a0(dependency as WebCardSlothActivity, Mappers.toActivityResult(cancelled))
                    // CLOSED closes the activity directly, without mapping any web card result.
                    result == SlothResults.CLOSED -> (dependency as WebCardSlothActivity).close()
                    result is SlothErrorResult -> {
                        val activity = dependency as WebCardSlothActivity
                        val error = result.error
                        e_2.a0(activity, Mappers.toActivityResult(WebCardFailure(error)))
                    }
                    result is SlothSuccess -> {
                        val activity = dependency as WebCardSlothActivity
                        e_2.a0(activity, Mappers.toActivityResult(WebCardSuccess(result.a, result.b)))
                    }
                    result is SlothMessage -> {
                        val activity = dependency as WebCardSlothActivity
                        e_2.a0(activity, Mappers.toActivityResult(WebCardMessage(result.a)))
                    }
                    // An external URL result does not finish the activity. It launches
                    // OpenExternalUrlTask with the web card parameters held in extra. This call
                    // passes true where the OpenUrlEvent path in case 18 passes false.
                    result is ExternalUrlResult -> {
                        val viewModel: WebCardViewModel = (dependency as WebCardSlothActivity).viewModel
                        val params = extra as SlothDataRepository
                        e_2.k0(viewModel).launch(
                            block = OpenExternalUrlTask(params, result.openInBrowser, viewModel, result.url, true, null),
                        )
                    }
                    else -> error("$result is not supported at web card sloth")
                }
            }
            18 -> {
                val event = value as SlothEvent
                if (Logger.controller.isEnabled()) {
                    Logger.log(2, null, "New sloth event: $event")
                }
                // Every sloth event is logged when logging is enabled. Only OpenUrlEvent triggers
                // work in this branch.
                if (event is OpenUrlEvent) {
                    val viewModel = dependency as WebCardViewModel
                    val params = extra as SlothDataRepository
                    e_2.k0(viewModel).launch(
                        block = OpenExternalUrlTask(params, event.openInBrowser, viewModel, event.url, false, null),
                    )
                }
            }
            19 -> {
                val event = value as SlothEvent
                val slab = dependency as SlothSlab
                val interactor = extra as SlothInteractor
                val activity = slab.activity
                // The when covers each event type. ReadyEvent and OpenUrlEvent are ignored here,
                // so a URL event reaching this slab opens nothing.
                when (event) {
                    ExternalActionEvent -> {
                        val actions = slab.actions as SlothUiActions
                        // An external action starts an activity through ActivityStarter, built
                        // from the helper in the slab's SlothUiActions.
                        ActivityStarter(actions.helper).start(activity)
                    }
                    is InteractivityEvent -> {
                        // The web view's interactivity follows the event's flag directly.
                        slab.webViewController().ui.isInteractive = event.isInteractive
                    }
                    is PhoneHintEvent -> {
                        val request = PhoneHintRequest(0)
                        val hintResults = slab.hintResults
                        // The waiter is launched in the collector's own coroutine context, and it
                        // is launched before the hint request is made. Because it shares that
                        // context, it is cancelled along with the collection.
                        CoroutineScope(coroutineContext).launch(block = PhoneHintWaiter(hintResults, null, event))
                        try {
                            if (Logger.controller.isEnabled()) {
                                Logger.log(2, null, "Phone Number Hint started")
                            }
                            // If the request throws synchronously, the catch below logs the
                            // failure and answers the event with null, so the page still gets a
                            // reply. A failure reported later by the task goes to the failure
                            // listener built with the same event.
                            val task = d_2.I(activity).requestPhoneHint(request)
                            val onHintIntent = IndexedLambda(25, slab)
                            val listener = IndexedListener(1, onHintIntent)
                            // Both task listeners run on the main thread executor.
                            val executor = TaskExecutors.MAIN_THREAD
                            task.addOnSuccessListener(executor, listener)
                            task.addOnFailureListener(executor, IndexedCallback(22, event))
                        } catch (e: Exception) {
                            if (Logger.controller.isEnabled()) {
                                Logger.logException(4, null, "Phone Number Hint failed", e)
                            }
                            event.onResult.invoke(null)
                        }
                    }
                    is CloseEvent -> if (event.isFinished) {
                        if (event.askConfirmation) {
                            val sessionInteractor = interactor as DefaultSlothInteractor
                            val canClose = sessionInteractor.canClose()
                            slab.dialogs.showConfirmation(IndexedAction(slab, 19, sessionInteractor), canClose)
                        } else {
                            (interactor as DefaultSlothInteractor).handle(CloseSlothWish(false))
                        }
                    } else {
                        (interactor as DefaultSlothInteractor).handle(CloseSlothWish(true))
                    }
                    is PageLoadedEvent -> if (event.isReady) {
                        val controller = slab.webViewController()
                        controller.isPageReady = true
                        if (!controller.isErrorShown) {
                            controller.ui.show(UiScreen.CONTENT)
                        }
                    }
                    is ReadyEvent, is OpenUrlEvent -> Unit
                }
            }
            else -> {
                // Runs the action for the value, then passes the value on unchanged.
                val collector = dependency as FlowCollector<Any?>
                // The action runs to completion before the value is passed on unchanged. If the
                // action throws, the value is not emitted downstream.
                val action = extra as suspend (Any?) -> Any?
                action(value)
                collector.emit(value)
            }
        }
    }

    /**
     * Reads the store's state once per wish and maps the wish to exactly one action, which it
     * emits downstream. Wishes that need nothing done map to NoAction.INSTANCE, so the next
     * collector still receives one value per wish.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun mapWish(value: Any?) {
        val collector = dependency as FlowCollector<Any?>
        val feature = extra as BouncerStore
        val stateValue = feature.store.value
        val wishMapper = feature.actionHandler as BouncerWishMapper
        val wish = value as BouncerMessage
        val state = stateValue as BouncerState
        val action: Any = when (wish) {
            is ActivityOpen -> {
                val current = state.loginProperties
                val properties = wish.loginProperties
                // An open event reloads accounts only when its login properties differ from the
                // state's. Reopening with equal properties gives NoAction, so accounts are not
                // loaded twice.
                if (properties != current) LoadAccounts(properties) else NoAction.INSTANCE
            }
            WishKind.ADD_NEW -> {
                val properties = state.parameters?.loginProperties
                if (properties != null) {
                    // Adding an account reuses the state's login properties and goes through the
                    // same ShowMansion routing as case 14. If the state has no parameters, the
                    // result is an ActorErrorResult instead of an exception.
                    ShowMansion(properties, null, null, null, false, false, false, 0x7e)
                } else {
                    ActorErrorResult("BouncerWishMapper", "No login properties on AddNewAccount", null)
                }
            }
            WishKind.CANCEL -> {
                // Cancel always ends with CANCELLED. A cancel report is sent only when the current
                // UI is a Sloth screen running PhoneConfirm and the mapper has a reporter; a null
                // reporter skips the report.
                val finish = OnResult(SimpleResult.CANCELLED)
                val mode = state.ui
                if (mode is Sloth) {
                    val variant = mode.params.variant
                    if (variant is PhoneConfirm) {
                        val uid = variant.uid.value.toString()
                        wishMapper.reporter?.reportParams(CancelledResult.INSTANCE, ReportParameter(uid, 4))
                    }
                }
                finish
            }
            is SelectAccount -> SelectAccount(wish.selectedAccount, wish.badges)
            is SelectChild -> wish
            is OpenAccountWish -> OpenAccountAction(wish.target)
            WishKind.GO_BACK -> {
                val properties = state.parameters?.loginProperties
                if (properties != null) {
                    // Going back reloads the account list from the state's login properties. If
                    // the state has no parameters, the result is an ActorErrorResult, as in
                    // ADD_NEW.
                    LoadAccounts(properties)
                } else {
                    ActorErrorResult("BouncerWishMapper", "No login properties on Back", null)
                }
            }
            WishKind.RETRY -> RetryAction
            is OnFallbackResult -> ProcessFallbackResult(wish.data, wish.code)
            is ConsentWish -> if (wish.accepted) {
                // An accepted consent requires parameters in the state. Without them, checkNotNull
                // throws IllegalStateException with the given message. A declined consent ends
                // with DECLINED, with no such check.
                val parameters = checkNotNull(state.parameters) { "internal error: no loginParameters in state" }
                ConsentAction(parameters, wish.result, true)
            } else {
                OnResult(SimpleResult.DECLINED)
            }
            // The other wishes are the store's own (BouncerWishMapper); they map to no action here.
            else -> NoAction.INSTANCE
        }
        collector.emit(action)
    }

    /**
     * A java.util.Timer runs its tasks one after another on its single thread, so a task that runs
     * long delays the later loading timeouts. A daemon timer thread does not keep the process
     * alive.
     */
    private companion object {
        // One daemon timer thread serves all loading timeouts.
        private val timeoutTimer = Timer(true)
    }
}
