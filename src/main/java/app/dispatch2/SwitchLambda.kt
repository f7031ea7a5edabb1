/*
 * Packs many small one-argument callbacks into one class: the id fixed at construction picks the
 * branch that invoke runs, and the two captures arg1 and arg2 are cast to whatever that branch
 * needs. The branches do several kinds of work: they set up view layout, build and run backend
 * requests, report analytics and checkbox results, collect EULA texts, load web pages, find bank
 * apps, forward payment and card input events, and start file storage tasks. Several ids share a
 * helper method that branches on id again, so each helper's else branch serves the one remaining
 * id routed to it. A capture of the wrong type for its id fails at its cast when invoke runs, not
 * when the object is built.
 */
package app.dispatch2

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import payment.ResolveInfoTarget
import banks.BrowserLauncher
import banks.ResultListAction
import app.observer.BindMode
import cardinput.CompleteEvent
import cardinput.ErrorEvent
import cardinput.FocusChangeEvent
import cardinput.TextChangeEvent
import com.yandex.passport.R
import com.yandex.passport.api.AnimationProgressStyle
import com.yandex.passport.common.coroutine.ActivityScopeProvider
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.MasterTokenArgs
import com.yandex.passport.internal.network.backend.requests.RequestData
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenBackendRequest
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenParams
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenRequest
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenRequest2
import com.yandex.passport.internal.report.ChallengeEvents
import com.yandex.passport.internal.report.ExtraParam
import com.yandex.passport.internal.report.UidParam
import com.yandex.passport.internal.sloth.EulaType
import com.yandex.passport.internal.sloth.performers.CustomEulaStringsPerformer
import com.yandex.passport.internal.sloth.performers.SmsCodePerformer
import com.yandex.passport.internal.sloth.performers.UnregisterSmsReceiverLambda
import com.yandex.passport.internal.sso.SsoAccountFetcher
import com.yandex.passport.internal.sso.SsoAccountResult
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabLayout
import com.yandex.passport.internal.ui.bouncer.loading.BaseLoadingView
import com.yandex.passport.internal.ui.bouncer.loading.ErrorLoadingView
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheet
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutView
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.ui.common.ProgressLayout
import com.yandex.passport.internal.ui.router.ProgressOverlayElement
import com.yandex.passport.internal.ui.social.gimap.DispatchRunnable
import com.yandex.passport.internal.ui.webview.WebViewActivity
import com.yandex.passport.internal.ui.webview.webcases.WebCaseKind
import com.yandex.passport.sloth.ui.SlothStatusView
import com.yandex.passport.sloth.ui.dependencies.LottieIllustration
import components.ComponentProvider
import app.pair.ConstrainScope
import app.pair.ConstraintPair
import app.pair.ConstraintSetBuilder
import app.pair.ConstraintSide
import coordinator.CoordinatorParams
import dimens.Dimens
import util.pool.PeriodMapper
import flags.Flag
import app.payment.bank.GooglePayController
import kotlin.jvm.internal.Lambda
import layouts.CoordinatorContainer
import ui.layoutfactory.FrameContainer
import layoutfactory.LinearContainer
import androidx.collection.ArrayMap
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import receiver.CallbackReceiver
import app.payment.BankApp
import app.payment.ContentsRequestMapper
import app.payment.EventDispatcher
import app.payment.EventFactory
import payment.EventSink
import app.payment.NameValue
import app.payment.OAuthCredentials
import app.payment.PaymentConstants
import app.payment.PaymentResult
import payment.ResultStage
import paymentlist.PaymentHolder
import ui.payment.holder.PaymentMethodAdapter
import app.callback.Callback
import app.auth.PaymentSession2
import app.network.Completables
import app.network.DefaultExecutorService
import app.network.DelegatingExecutorService
import app.network.ExecutorProvider
import app.network.FileStorageImpl
import app.network.JsonValue
import promises.StorageWrapper
import app.network.TaskBase
import runnables.SwitchTask
import slots.SlotBinder
import slots.SlotKey
import slots.SlotView
import util.Assertions
import app.util.Checks
import app.util.MainThread

// One class for many captured lambdas: [id] selects the body, [arg1] and [arg2] are the captures.
class SwitchLambda(
    val arg1: Any?, val id: Int, val arg2: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes the id first and a String as the last argument, then stores that String as arg1. Id 11
     * relies on this, because reportSsoError reads a package name String from arg1.
     */
    constructor(id: Int, arg2: Any?, arg1: String) : this(arg1, id, arg2)

    /**
     * Reached from invoke for ids 12 and 16, so the else branch serves id 16. Both branches give
     * the view width 0 and height -2 before passing four constraint pairs to the builder held in
     * arg1.
     */
    fun applyConstraints(scope: ConstrainScope) {
        val end = ConstraintSide.END
        val start = ConstraintSide.START
        val bottom = ConstraintSide.BOTTOM
        val top = ConstraintSide.TOP
        when (id) {
            // Width 0 lets the start and end constraints size the view, and -2 wraps the height.
            // Top, start and end are pinned to anchor 0, and the bottom sits on the details container's top.
            12 -> {
                // With width 0, the start and end constraints below decide the width, because both
                // sides are pinned to anchor 0.
                scope.width(0)
                scope.height(-2)
                val builder = arg1 as ConstraintSetBuilder
                val viewId = scope.id
                val topPair = ConstraintPair(
                    ConstraintSetBuilder.anchor(top, viewId), ConstraintSetBuilder.anchor(top, 0)
                )
                // Links this view's bottom to the top of the error slab's details container, so
                // the view ends where the details begin.
                val bottomPair = scope.link(Pair(bottom, top), (arg2 as ErrorSlabLayout).detailsContainer)
                val startPair = ConstraintPair(
                    ConstraintSetBuilder.anchor(start, viewId), ConstraintSetBuilder.anchor(start, 0)
                )
                builder.constrain(
                    topPair,
                    bottomPair,
                    startPair,
                    ConstraintPair(ConstraintSetBuilder.anchor(end, viewId), ConstraintSetBuilder.anchor(end, 0))
                )
            }

            else -> {
                // Id 16 applies the same width and height rules, but it hangs the view under a
                // title instead of above a container.
                scope.width(0)
                scope.height(-2)
                val builder = arg1 as ConstraintSetBuilder
                // Links this view's top to the title view's bottom. The margin added on the next
                // lines puts a 16 dp gap between them.
                val topPair = scope.link(Pair(top, bottom), (arg2 as RoundaboutView).titleView)
                val margin = Dimens.dp(16)
                val topWithMargin = ConstraintSetBuilder.withMargin(topPair, margin)
                val viewId = scope.id
                val startPair = ConstraintPair(
                    ConstraintSetBuilder.anchor(start, viewId), ConstraintSetBuilder.anchor(start, 0)
                )
                val endPair = ConstraintPair(
                    ConstraintSetBuilder.anchor(end, viewId), ConstraintSetBuilder.anchor(end, 0)
                )
                // Unlike id 12, the bottom is pinned to anchor 0 here, so the view runs from just
                // below the title to the anchor's bottom.
                builder.constrain(
                    topWithMargin,
                    startPair,
                    endPair,
                    ConstraintPair(ConstraintSetBuilder.anchor(bottom, viewId), ConstraintSetBuilder.anchor(bottom, 0))
                )
            }
        }
    }

    /**
     * Shared by ids 13, 14, 18, 19 and 21, and the else branch serves 21. Each branch asks its
     * container for fresh params, sizes them from the captured view's progress size and then
     * assigns them to the view. Only an animated progress style keeps the measured width; any
     * other style wraps its content. For example, a 48 by 48 size gives 48 by 48 when animated,
     * and -2 by 48 otherwise. The height is always taken from the size.
     */
    fun applyLayoutParams(view: View) {
        val wrapContent = -2
        when (id) {
            // Id 13 sizes the view from a BaseLoadingView's progress properties.
            13 -> {
                val container = arg1 as LinearContainer
                val loadingView = arg2 as BaseLoadingView
                val params = container.generateLayoutParams(-2, -2)
                val linearParams = params as LinearLayout.LayoutParams
                val isAnimation = loadingView.progressProperties.style is AnimationProgressStyle
                val size = loadingView.progressSize
                linearParams.width = if (isAnimation) size.width else wrapContent
                linearParams.height = size.height
                view.layoutParams = params
            }

            // Id 14 follows the same rules as 13, reading an ErrorLoadingView instead.
            14 -> {
                val container = arg1 as LinearContainer
                val loadingView = arg2 as ErrorLoadingView
                val params = container.generateLayoutParams(-2, -2)
                val linearParams = params as LinearLayout.LayoutParams
                val isAnimation = loadingView.progressProperties.style is AnimationProgressStyle
                val size = loadingView.progressSize
                linearParams.width = if (isAnimation) size.width else wrapContent
                linearParams.height = size.height
                view.layoutParams = params
            }

            // Id 18 uses the factory's linear layout as the container and a ProgressLayout as the
            // size source.
            18 -> {
                val container = arg1 as ui.layoutfactory.FactoryLinearLayout
                val progressLayout = arg2 as ProgressLayout
                val params = container.generateLayoutParams(-2, -2)
                val linearParams = params as LinearLayout.LayoutParams
                val isAnimation = progressLayout.progressProperties.style is AnimationProgressStyle
                val size = progressLayout.progressSize
                linearParams.width = if (isAnimation) size.width else wrapContent
                linearParams.height = size.height
                view.layoutParams = params
            }

            // Id 19 is the only case that builds FrameLayout params, so it also sets a gravity.
            19 -> {
                val container = arg1 as FrameContainer
                val overlay = arg2 as ProgressOverlayElement
                val params = container.generateLayoutParams(-2, -2)
                val frameParams = params as FrameLayout.LayoutParams
                val isAnimation = overlay.progressProperties.style is AnimationProgressStyle
                val size = overlay.progressSize
                frameParams.width = if (isAnimation) size.width else wrapContent
                frameParams.height = size.height
                // Gravity 17 is the value Android's Gravity class defines as CENTER, so the
                // progress view is centered in the frame.
                frameParams.gravity = 17
                view.layoutParams = params
            }

            else -> {
                // Id 21 reads its size from the status view's sizeSpec instead of a progress size.
                val container = arg1 as LinearContainer
                val statusView = arg2 as SlothStatusView
                val params = container.generateLayoutParams(-2, -2)
                val linearParams = params as LinearLayout.LayoutParams
                // A Lottie illustration is the animation the status view shows instead of a spinner.
                val isAnimation = statusView.settings.illustration is LottieIllustration
                val size = statusView.sizeSpec
                linearParams.width = if (isAnimation) size.width else wrapContent
                linearParams.height = size.height
                view.layoutParams = params
            }
        }
    }

    /**
     * Reached from invoke for ids 6 and 7, so the else branch serves id 7. arg1 is the token that
     * goes into the consumer authorization header, after an "OAuth " prefix.
     */
    fun configureRequest(builder: PostRequestBuilder) {
        when (id) {
            6 -> {
                // Id 6 commits an authorization, and names which one by the request id taken from
                // arg2.
                builder.addPathSegment("/2/authorize/commit")
                val authorization: String? = "OAuth " + (arg1 as String?)
                if (authorization != null) {
                    builder.addHeader("Ya-Consumer-Authorization", authorization)
                }
                builder.addField("request_id", arg2 as String)
            }

            else -> {
                // Id 7 starts a track, and sends every entry of the map in arg2 as a form field.
                builder.addPathSegment("/1/bundle/track/init/")
                val authorization: String? = "OAuth " + (arg1 as String?)
                if (authorization != null) {
                    builder.addHeader("Ya-Consumer-Authorization", authorization)
                }
                builder.addFields(arg2 as Map<String, String?>)
            }
        }
    }

    /**
     * Reached for ids 10 and 11, which differ only in where the remote package name comes from. Id
     * 10 reads it from an SsoAccountResult in arg2, and id 11 reads it from a String in arg1.
     */
    fun reportSsoError(ex: Exception) {
        when (id) {
            10 -> {
                val fetcher = arg1 as SsoAccountFetcher
                val remotePackageName = (arg2 as SsoAccountResult).packageName
                val eventReporter = fetcher.eventReporter
                // When the fetcher has no event reporter, the error is dropped silently, with
                // nothing logged or thrown.
                if (eventReporter != null) {
                    val params = ArrayMap<String, String>()
                    params.put("remote_package_name", remotePackageName)
                    // Log.getStackTraceString turns the whole exception, with its causes, into the
                    // text sent under the "error" key.
                    params.put("error", Log.getStackTraceString(ex))
                    eventReporter.analyticsTracker.trackEvent(AnalyticsEvent.SSO_ERROR, params)
                }
            }

            else -> {
                // Id 11 has its captures the other way round: the fetcher is in arg2 and the
                // package name in arg1.
                val fetcher = arg2 as SsoAccountFetcher
                val remotePackageName = arg1 as String
                val eventReporter = fetcher.eventReporter
                if (eventReporter != null) {
                    val params = ArrayMap<String, String>()
                    params.put("remote_package_name", remotePackageName)
                    params.put("error", Log.getStackTraceString(ex))
                    eventReporter.analyticsTracker.trackEvent(AnalyticsEvent.SSO_ERROR, params)
                }
            }
        }
    }

    /**
     * Reached for ids 17 and 26, so the else branch serves id 26.
     */
    fun onChecked(value: Boolean) {
        when (id) {
            17 -> {
                val reporter = (arg1 as ChallengeHelper).reporter
                val uid = arg2 as Uid
                // Id 17 reports a challenge result for the uid, with success given as the text
                // "true" or "false".
                reporter.report(ChallengeEvents.RESULT, UidParam(uid), ExtraParam("success", value.toString()))
            }

            else -> {
                // Id 26 handles a checkbox change on a payment list row.
                val holder = arg1 as PaymentHolder
                // A position of -1 means the holder is not bound to a row. Changes in that state,
                // or on rows that are not selectable, are ignored, and the listener is not called.
                if (holder.position() != -1 && holder.isSelectable(holder.position())) {
                    val adapter = arg2 as PaymentMethodAdapter
                    // The adapter's checked value is set first, so the listener reads back the
                    // value that was just stored.
                    adapter.checked = value
                    val position = holder.position()
                    val checked = adapter.checked
                    adapter.listener.onCheckedChanged(position, checked, holder.payload)
                }
            }
        }
    }

    /**
     * Runs the branch chosen by id. Most branches act by side effect and return Unit. Ids 3, 4 and
     * 5 return a request Result, 24 returns new credentials, 27 returns a mapped request result,
     * and the else branch returns a task. Any id not listed here, for example 0, 1 or above 28,
     * falls into the else branch.
     */
    public override fun invoke(it: Any?): Any? {
        when (id) {
            2 -> {
                val slotView = it as SlotView
                val binder = arg1 as SlotBinder
                val key = arg2 as SlotKey
                // The slot is inserted before pendingSlot is cleared, so the binder sees its
                // pending slot until the insert has finished.
                binder.insert(slotView.resolve(key))
                binder.pendingSlot = null
                return Unit
            }

            3 -> {
                it as RequestData
                // runBlocking stops the calling thread until the suspend request returns, so this
                // must not run on a thread that needs to stay responsive. The request is sent with
                // the RequestData captured in arg2, and the argument passed in is only
                // type-checked.
                val result: Result<Any?> = runBlocking { (arg1 as UsingMasterTokenRequest).request(arg2 as RequestData) }
                return result
            }

            4 -> {
                it as UsingMasterTokenParams
                // Follows the same blocking pattern as id 3, for a request that takes
                // UsingMasterTokenParams.
                val result: Result<Any?> = runBlocking { (arg1 as UsingMasterTokenRequest2).request(arg2 as UsingMasterTokenParams) }
                return result
            }

            5 -> {
                it as MasterTokenArgs
                // Follows the same blocking pattern as id 3, for a backend request that takes
                // MasterTokenArgs.
                val result: Result<Any?> = runBlocking { (arg1 as UsingMasterTokenBackendRequest).request(arg2 as MasterTokenArgs) }
                return result
            }

            6 -> {
                configureRequest(it as PostRequestBuilder)
                return Unit
            }

            7 -> {
                configureRequest(it as PostRequestBuilder)
                return Unit
            }

            8 -> {
                val params = it as JSONObject
                // arg1 holds the requested EULA type names. Each name is looked up in
                // EulaType.byName before its text is resolved.
                // A name it does not know (a newer page's) is left out, as the first commit's
                // filter of the looked-up map did (toMap kept its null, which failed the command).
                val typesToFetch = arg1 as Set<String>
                // Builds a map from each requested name to its EulaType, with null wherever the
                // name is not known.
                val requested = typesToFetch.associateWith { value -> EulaType.byName[value] }

                // Removing the null lookups first lets the cast to EulaType below succeed for
                // every entry that is left.
                val toFetch = requested.filterValues { it != null }
                val eulaStringsPerformer = arg2 as CustomEulaStringsPerformer
                val eulaSupport = eulaStringsPerformer.eulaSupport
                // Some EULA types take their text from resources, the rest from the configured texts.
                val texts = toFetch.mapValues { (_, key) ->
                    val type = key as EulaType
                    val context = eulaSupport.context
                    // Four ordinals take their text from string resources. Any other type reads
                    // the configured text map, which may give null.
                    when (type.ordinal) {
                        0 -> context.getString(R.string.passport_eula_reg_format_android)
                        1 -> context.getString(R.string.passport_eula_user_agreement_text)
                        3 -> context.getString(R.string.passport_eula_privacy_policy_text)
                        5 -> context.getString(R.string.passport_eula_taxi_agreement_text_override)
                        else -> eulaSupport.eulaTexts[type]
                    }
                }
                // Turns non-breaking space characters and their HTML entity into plain spaces, and
                // leaves null values null.
                val cleaned = texts.mapValues { (_, value) ->
                    value?.replace("\u00a0", " ")?.replace("&#160;", " ")
                }

                // Each text is stored under its requested name. With org.json, putting a null
                // value removes that key instead of storing a null.
                for ((key, value) in cleaned.toMap()) params.put(
                    key, value
                )
                // appType is always written, and its value depends only on the taxi EULA setting.
                params.put(
                    "appType", if (eulaStringsPerformer.eulaSupport.shouldUseTaxiEula) "taxi" else "default"
                )
                return Unit
            }

            9 -> {
                it as Throwable?
                val performer = arg1 as SmsCodePerformer
                // The unregister work is run on the activity's main dispatcher, whatever throwable
                // (or null) the callback received.
                val dispatcher = (performer.coroutineScopes as ActivityScopeProvider).dispatchers.mainDispatcher
                val job = com.bumptech.glide.e_2.J()
                val scope = CoroutineScope(dispatcher + job)
                val task = arg2 as CallbackReceiver
                // Starts the unregister lambda for this performer and the receiver from arg2 in a
                // new scope, built from the main dispatcher and the object that J() returns. The
                // launch itself returns at once.
                Checks.launch(scope, null, UnregisterSmsReceiverLambda(performer, task, null), 3)
                return Unit
            }

            10 -> {
                reportSsoError(it as Exception)
                return Unit
            }

            11 -> {
                reportSsoError(it as Exception)
                return Unit
            }

            12 -> {
                applyConstraints(it as ConstrainScope)
                return Unit
            }

            13 -> {
                applyLayoutParams(it as View)
                return Unit
            }

            14 -> {
                applyLayoutParams(it as View)
                return Unit
            }

            15 -> {
                // Id 15 puts the scroll view into a coordinator layout as a bottom sheet.
                val view: View = it as NestedScrollView
                val container = arg1 as CoordinatorContainer
                val sheet = arg2 as RoundaboutBottomSheet
                val params = container.generateLayoutParams(-2, -2)
                val coordinatorParams = params as CoordinatorParams
                // A width of -1 matches the parent and a height of -2 wraps the content, so the
                // sheet spans the width and grows with its content.
                coordinatorParams.width = -1
                coordinatorParams.height = -2
                // Attaching the sheet's behavior to the params is what lets the coordinator move
                // this view as a bottom sheet.
                coordinatorParams.setBehavior(sheet.bottomSheetBehavior)
                view.layoutParams = params
                return Unit
            }

            16 -> {
                applyConstraints(it as ConstrainScope)
                return Unit
            }

            17 -> {
                onChecked(it as Boolean)
                return Unit
            }

            18 -> {
                applyLayoutParams(it as View)
                return Unit
            }

            19 -> {
                applyLayoutParams(it as View)
                return Unit
            }

            20 -> {
                val url = it as String
                // The web case kinds with ordinals 3 and 7 send the URL with the case's POST data
                // through postUrl. Every other kind loads it with loadUrl.
                when ((arg1 as WebCaseKind).ordinal) {
                    3, 7 -> {
                        val activity = arg2 as WebViewActivity
                        activity.webView.postUrl(url, activity.webCase.postData())
                    }

                    else -> (arg2 as WebViewActivity).webView.loadUrl(url)
                }
                return Unit
            }

            21 -> {
                applyLayoutParams(it as View)
                return Unit
            }

            22 -> {
                val result = it as PaymentResult
                val controller = arg1 as GooglePayController
                val callback = arg2 as Callback
                // The controller, result and callback are handed to the main thread, so whatever
                // SwitchTask does with them runs there and not on the calling thread.
                val task = SwitchTask(controller, result, callback, 3)
                MainThread.post(task)
                return Unit
            }

            23 -> {
                val data = it as List<BankApp>
                val launcher = arg1 as BrowserLauncher
                // This intent is used only to find apps that can open the QR payment link. The
                // next query finds the plain browsers, so they can be told apart from those apps.
                val qrIntent = Intent("android.intent.action.VIEW", Uri.parse("https://qr.nspk.ru/"))
                qrIntent.addCategory("android.intent.category.BROWSABLE")
                val ctx = launcher.context
                val pm = ctx.packageManager
                val browserApps = pm.queryIntentActivities(
                    Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com")), 0
                )
                // Flag 64 is passed here, but the browser query above passes 0.
                val qrHandlers = pm.queryIntentActivities(qrIntent, 64)
                // QR link handlers that are not plain browsers.
                val list3 = qrHandlers.filter { handler ->
                    browserApps.firstOrNull { browser ->
                        handler.activityInfo.packageName == browser.activityInfo.packageName
                    } == null
                }
                val packageManager = ctx.packageManager
                val targets = ArrayList<ResolveInfoTarget>()
                val installedApplications = packageManager.getInstalledApplications(0)
                // Goes through every installed application and looks for bank entries whose
                // package name is a prefix of that application's package name. The match is
                // case-sensitive, and entries with a null package name never match.
                for (app in installedApplications) {
                    val matching = data.filter { candidate ->
                        val prefix = candidate.packageName
                        prefix != null && app.packageName.startsWith(prefix, false)
                    }
                    // An exact package match is preferred over a prefix match. For example, if the
                    // entries are "a.b" and "a.b.c", then the app "a.b.c" matches "a.b.c", while
                    // the app "a.b.d" falls back to "a.b".
                    val bank = matching.firstOrNull { candidate -> candidate.packageName == app.packageName }
                        ?: matching.firstOrNull()
                    if (bank != null) {
                        // A QR link handler from the same package is preferred. Only when there is
                        // none does the code look up the app's launcher activity instead.
                        val resolved = list3.firstOrNull { handler ->
                            handler.activityInfo.packageName == app.packageName
                        }
                        if (resolved != null) {
                            targets.add(
                                ResolveInfoTarget(
                                    resolved.activityInfo.loadLabel(packageManager).toString(),
                                    bank.bankName,
                                    resolved,
                                    bank.logoUrl ?: "",
                                    Checks.isTrue(bank.isDefault),
                                    Checks.isSet(bank.isEnabled)
                                )
                            )
                            // Skips the launcher lookup, because this app already has a target.
                            continue
                        }
                        // An app with neither a non-browser QR handler nor a launcher activity
                        // gets no target.
                        val launchIntent = Intent()
                        launchIntent.setPackage(app.packageName)
                        launchIntent.addCategory("android.intent.category.LAUNCHER")
                        val launchInfo = packageManager.resolveActivity(launchIntent, 0)
                        if (launchInfo != null) {
                            targets.add(
                                ResolveInfoTarget(
                                    launchInfo.activityInfo.loadLabel(packageManager).toString(),
                                    bank.bankName,
                                    launchInfo,
                                    bank.logoUrl ?: "",
                                    Checks.isTrue(bank.isDefault),
                                    Checks.isSet(bank.isEnabled)
                                )
                            )
                        }
                    }
                }
                // Keeps only the first target for each bank name, so two installed apps that match
                // the same bank give one entry, in installation-list order.
                val uniqueTargets = targets.distinctBy { target -> target.bankName }

                // The callback from arg2 receives the list on the main thread.
                val task = ResultListAction(arg2 as Callback, uniqueTargets, 0)
                MainThread.post(task)
                return Unit
            }

            24 -> {
                // The exchanged OAuth token reaches the payment session (callbacks2 SwitchLambda 27).
                val token = it as String
                val state = arg1 as PaymentSession2
                // The session stores the exchanged token before the comparison below, so it does
                // so even when the token has not changed.
                state.exchangedToken = token
                val credentials = arg2 as OAuthCredentials
                // A token equal to the original one is reported as an event, but it is still
                // returned as new credentials.
                if (token == credentials.oauthToken) {
                    val flags = PaymentConstants.DEFAULT_FLAGS
                    val event = EventFactory.simpleEvent("received_same_oauth_token")
                    val eventSink = state.eventReporter as EventDispatcher
                    eventSink.dispatchEvent(event)
                }

                val uid = credentials.uid
                // The returned credentials keep the original uid and carry the exchanged token.
                return OAuthCredentials(token, uid)
            }

            25 -> {
                val value = it as cardinput.CardInputEvent
                // Each card input event is turned into a payment event. Each branch except the
                // error branch also adds the BindMode ordinal from arg2, and the result is sent to
                // the sink in arg1.
                when (value) {
                    is FocusChangeEvent -> {
                        val eventSink = arg1 as EventSink
                        val flags = PaymentConstants.DEFAULT_FLAGS
                        val mode = (arg2 as BindMode).ordinal
                        val event = EventFactory.focusEvent(value.inputType, value.hasFocus, mode)
                        (eventSink as EventDispatcher).dispatchEvent(event)
                    }

                    is TextChangeEvent -> {
                        val eventSink = arg1 as EventSink
                        val flags = PaymentConstants.DEFAULT_FLAGS
                        val mode = (arg2 as BindMode).ordinal
                        val event = EventFactory.textEvent(value.inputType, mode)
                        (eventSink as EventDispatcher).dispatchEvent(event)
                    }

                    is CompleteEvent -> when (PeriodMapper.ordinal(value.inputType)) {
                        // For complete events, the input type's ordinal picks the factory method.
                        // Any ordinal other than 0, 1 or 2 sends no event.
                        0 -> {
                            val eventSink = arg1 as EventSink
                            val flags = PaymentConstants.DEFAULT_FLAGS
                            val event = EventFactory.completeNone((arg2 as BindMode).ordinal)
                            (eventSink as EventDispatcher).dispatchEvent(event)
                        }

                        1 -> {
                            val eventSink = arg1 as EventSink
                            val flags = PaymentConstants.DEFAULT_FLAGS
                            val event = EventFactory.completeFirst((arg2 as BindMode).ordinal)
                            (eventSink as EventDispatcher).dispatchEvent(event)
                        }

                        2 -> {
                            val eventSink = arg1 as EventSink
                            val flags = PaymentConstants.DEFAULT_FLAGS
                            val event = EventFactory.completeSecond((arg2 as BindMode).ordinal)
                            (eventSink as EventDispatcher).dispatchEvent(event)
                        }
                    }

                    is ErrorEvent -> {
                        // Error events carry only the message and do not include the bind mode.
                        val eventSink = arg1 as EventSink
                        val flags = PaymentConstants.DEFAULT_FLAGS
                        val event = EventFactory.errorEvent(value.message)
                        (eventSink as EventDispatcher).dispatchEvent(event)
                    }
                }
                return Unit
            }

            26 -> {
                onChecked(it as Boolean)
                return Unit
            }

            27 -> {
                val jsonItem = it as JsonValue
                // Any failure while parsing or saving is swallowed, so the request below is sent
                // even when the JSON holds no readable settings.
                try {
                    val items = EventFactory.parseResult(jsonItem).value as Iterable<NameValue>
                    val prefs = arg2 as SharedPreferences
                    for (item in items) {
                        // Only the enableTelemetry item is saved. apply writes the preference in
                        // the background and does not wait for the write to finish.
                        if (item.name == "enableTelemetry") {
                            prefs.edit()
                                .putBoolean("enableTelemetry", item.value.toBoolean())
                                .apply()
                        }
                    }
                } catch (ignored: Throwable) {
                }

                // The result stage is looked up again from the component provider on each call.
                val stage = (arg1 as ComponentProvider).components.resultStage.get() as ResultStage
                val request = stage.apiRequest
                val raw = request.api.execute(jsonItem)
                // The raw API result is converted first and then mapped through
                // ContentsRequestMapper for this stage.
                return Completables.mapResult(
                    Assertions.convertResult(raw), ContentsRequestMapper(stage, 3), null, 5
                )
            }

            28 -> {
                val callback = it as (Any?) -> Any?
                val executor: DelegatingExecutorService = arg1 as DefaultExecutorService
                val action = arg2 as () -> Any?
                val task = DispatchRunnable(callback, 4, action)
                // Submitting only queues the runnable that joins the callback and the action. This
                // branch returns before either one runs.
                executor.submit(task)
                return Unit
            }

            else -> {
                val finished = it as Boolean
                val task: TaskBase<*>
                // A finished flag yields a task that is already complete, and no storage work is
                // started.
                if (finished) {
                    task = ExecutorProvider.completed(Unit)
                } else {
                    val storageWrapper = arg2 as StorageWrapper
                    val path = arg1 as String
                    val storage = storageWrapper.storage as FileStorageImpl
                    val flag = Flag(true)
                    // Otherwise the work for the path in arg1 is submitted to the storage's file
                    // and cache executors, with a new flag set to true.
                    task = Checks.submitTask(
                        storage.fileExecutor, storage.cacheExecutor, SwitchTask(storage, path, flag, 5)
                    )
                }
                // The caller gets the task, so it can wait on it or chain further work after the
                // storage work.
                return task
            }
        }
    }
}
