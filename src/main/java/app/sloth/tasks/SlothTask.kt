/*
 * Holds one zero-argument function object whose integer kind picks one of many small actions, each
 * applied to the target and payload given at construction. invoke handles the kinds that return a
 * value, such as building a datastore file, wiring network and repository objects, encoding JSON,
 * creating encrypted preferences or calling a reflected method. Every other kind falls through to
 * runAction, which does side effects like removing listeners, reporting metrics events or
 * completing SMS and payment callbacks, and then invoke returns Unit. Kinds 13 and 14 go through
 * resolvePerformer, where kind 13 builds a nested kind 14 task to run the chosen method performer.
 * Both fields are typed Any?, so each branch casts them, and a pair of the wrong types throws
 * ClassCastException.
 */
package app.sloth.tasks

import app.payment.PaymentResponse as E1_2
import analytics.MetricaSdk
import android.content.Context
import app.accounts.builder.AppComponent
import app.bradenix.BradeNixManager
import app.bradenix.BradeNixRepository
import app.bradenix.BypassApiClient
import app.bradenix.LocalStorage
import app.bradenix.PlatformUrlsHolder
import app.bradenix.ProxyRepository
import app.bradenix.ProxyRepository2
import android.net.Uri
import android.os.Parcelable
import androidx.security.crypto.EncryptedSharedPreferences
import com.airbnb.lottie.LottieAnimationView
import com.yandex.go.features.bradenix.PlatformUrls
import com.yandex.passport.common.ui.view.CommonSpinner
import app.callback.Callback
import app.payment.GuessResult
import app.payment.TokenRef
import app.payment.TokenValue
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.methods.performer.MethodPerformer
import com.yandex.passport.internal.methods.performer.PerformerRegistry
import com.yandex.passport.internal.network.backend.requests.Y0_2
import com.yandex.passport.internal.report.diary.K_2
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity
import com.yandex.passport.sloth.command.StringResult as x_2
import com.yandex.passport.sloth.ui.SlothUiEventChannel
import com.yandex.passport.sloth.ui.SlothUrlCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.account.credentials.CredentialsLoginProvider as PassportAdapter
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableDeferred
import okhttp3.OkHttpClient
import payment.ChallengeResult
import payment.PaymentCallbacks as O_2
import app.payment.PaymentErrorDetails as P_2
import payment.PollingResult
import payment.VerifyResult
import sdk.sbp.config.AppDependencies
import sdk.sbp.config.ContextHolder
import payment.ResendTimestamp as r0_2
import app.network.PaymentError as L0_2
import app.network.UriWrapper

/** Merged lambda: [kind] selects the action that runs on [target] and [payload]. */
@Suppress("UNCHECKED_CAST")
class SlothTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind 16 task, with the context as target and the rotation helper as payload, the
     * order in which the kind 16 branch casts them.
     */
    constructor(rotation: com.yandex.passport.internal.rotation.RotationHelper, context: Context) :
        this(context, 16, rotation)

    /**
     * The value of the matching branch is returned; a kind with no branch here runs runAction, so
     * its caller always gets Unit back.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = target as Context
                // The payload's a field gives the preference name the file path is built from.
                val name = (payload as c_2).a

                val preferenceName = D5.a_2.U(".preferences_pb", name)

                // Only a File object is built here; nothing is created on disk, and the path is
                // resolved against the application context's files directory.
                return File(context.applicationContext.filesDir, D5.a_2.U(preferenceName, "datastore/"))
            }
            4 -> {
                return (target as AppDependencies).let {
                    // The resources and sessionToken values are read for each argument, so
                    // ProxyRepository and BradeNixRepository get the same dependencies, while the
                    // LocalStorage comes from the payload rather than from the dependencies.
                    BradeNixManager(
                        it.context,
                        it.urls.value as PlatformUrlsHolder,
                        it.resources.value as ProxyRepository2,
                        ProxyRepository(it.context, it.resources.value as ProxyRepository2, it.sessionToken.value as BypassApiClient, it.api),
                        BradeNixRepository(it.context, it.resources.value as ProxyRepository2, it.sessionToken.value as BypassApiClient),
                        payload as LocalStorage
                    )
                }
            }
            5 -> {
                return PlatformUrlsHolder(
                    (target as AppDependencies).context,
                    payload as PlatformUrls
                )
            }
            6 -> {
                // Each client gets a freshly built OkHttpClient, so it shares no connection pool
                // or dispatcher with other clients made by this task.
                return BypassApiClient(
                    target as String,
                    OkHttpClient.Builder().build(),
                    (payload as AppDependencies).api
                )
            }
            7 -> {
                val config = target as AppComponent
                // The base URL comes from the component's session context at the moment the task
                // runs, not when it was created.
                val platformUrls = PlatformUrls(config.sessionContext().getBaseUrl())
                val factory = payload as ContextHolder
                val workerDelegate = config.validatorLazy.value as LocalStorage
                val userAgent = config.userAgentLazy.value
                val metricaDelegate = config.metricaDelegate()
                // The payload only supplies the Android context; everything else comes from the
                // component's lazies and delegates.
                return AppDependencies(userAgent, platformUrls, workerDelegate, factory.context, metricaDelegate)
            }
            8 -> {
                // The payload context is wrapped in a new CoroutineScope, so the built object gets
                // a scope of its own and not the caller's.
                return t6.b_2(
                    t6.c_2(),
                    t6.e_2(),
                    target as Function0<Nothing>,
                    kotlinx.coroutines.CoroutineScope(payload as kotlin.coroutines.CoroutineContext)
                )
            }
            9 -> {
                return z6.e_2(
                    target as E6.a_2,
                    (payload as x6.c_2).a().a.d as F6.d_2,
                    (payload as x6.c_2).a().f
                )
            }
            12 -> {
                // The payload's Android account is synchronized with false as the second argument,
                // and the result of synchronize is returned.
                return (target as com.yandex.passport.internal.core.accounts.AccountSynchronizer).synchronize(
                    (payload as com.yandex.passport.internal.PassportAccount).androidAccount,
                    false
                )
            }
            13 -> {
                return resolvePerformer()
            }
            14 -> {
                return resolvePerformer()
            }
            15 -> {
                val json = (target as W0.k_2).c as kotlinx.serialization.json.Json
                // Encodes the payload with its companion serializer, so the Json instance taken
                // from the target decides the output format.
                return json.encodeToString(Y0_2.Companion.serializer(), payload as Y0_2)
            }
            16 -> {
                // Creates the encrypted preferences under the rotation helper's fixed name, using
                // AES256_SIV for keys and AES256_GCM for values, with the master key alias read
                // from the payload.
                return try {
                    EncryptedSharedPreferences.create(
                        com.yandex.passport.internal.rotation.RotationHelper.PREFERENCES_NAME,
                        (payload as com.yandex.passport.internal.rotation.RotationHelper).masterKeyAlias.value as String,
                        target as Context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                } catch (e: Exception) {
                    // Any exception during creation yields null instead of propagating, so callers
                    // of kind 16 must handle a null result.
                    null
                }
            }
            28 -> {
                // The Method is invoked reflectively with the payload as its receiver and no
                // arguments; a result of another type throws ClassCastException at the cast.
                return (target as Method).invoke(payload) as PassportAdapter
            }
            else -> {
                // Reached by every kind not listed above, including the side-effect kinds that
                // runAction handles.
                runAction()
                return Unit
            }
        }
    }

    /** Runs the actions that have no result. */
    fun runAction() {
        // Each branch casts target and payload on its own. A direct call with a kind that only
        // invoke handles has no branch here and lands in the else branch.
        when (kind) {
            1 -> {
                // The flow's close hook: the collector's listener leaves the constraint tracker.
                val tracker = (target as app.flow.FilterSpec).tracker
                val listener = payload as app.flow.CollectFlowSuspendCallback
                // The remove and the empty check run under the tracker's lock, so stopTracking()
                // fires once, when the last listener leaves. An unknown or already removed
                // listener makes remove return false, and then nothing fires.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            2 -> {
                (target as androidx.lifecycle.Lifecycle).removeObserver(payload as androidx.lifecycle.LifecycleObserver)
            }
            3 -> {
                // A null map is allowed: mutableParams then stays null, no account data is added,
                // and the event is reported with null parameters.
                val params = target as Map<String, Any?>?
                val mutableParams = params?.toMutableMap()

                // The top-level map is a copy, but an existing commonparams map is edited in
                // place, not copied.
                val commonParams = mutableParams?.get("commonparams") as? MutableMap<String, Any?>

                if (commonParams != null) {
                    // account_type is set only when an account exists; with none, commonparams is
                    // left as it is.
                    val accountType = metricaAccount()?.accountType
                    if (accountType != null) {
                        commonParams["account_type"] = accountType
                    }
                } else {
                    // A uid is used only when the account says it has one; an account without a
                    // uid adds no commonparams at all.
                    val accountUid = metricaAccount()?.takeIf { it.hasUid }?.uid?.toString()
                    val accountType = metricaAccount()?.accountType

                    // Both values are needed, so, for example, a known type with no uid leaves the
                    // parameters without a commonparams entry.
                    if (accountUid != null && accountType != null) {
                        val metricaCommonParameters = mutableMapOf(
                            "account_uid" to accountUid,
                            "account_type" to accountType
                        )
                        mutableParams?.put("commonparams", metricaCommonParameters)
                    }
                }

                if (mutableParams != null) {
                    D5.a_2.h0(mutableParams)
                }

                // The payload is the event name; the params sent are the edited copy, not the
                // caller's map.
                AppMetrica.reportEvent(payload as String, mutableParams)
            }
            10 -> {
                val themeSource = target as q6.d_2
                val context = (payload as G6.d_2).getContext()
                // 0x30 is Configuration.UI_MODE_NIGHT_MASK
                val nightMode = context.resources.configuration.uiMode and 0x30
                themeSource as e6.a_2
                throw NullPointerException()
            }
            11 -> {
                (target as CommonSpinner).startAnimation()
                (payload as LottieAnimationView).cancelAnimation()
            }
            // Handles the internal broadcast after an SMS arrives; the deferred in payload is
            // completed in both branches, so whoever awaits it resumes.
            17 -> {
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "Internal broadcast about SMS received", 8)
                }

                val performer = target as com.yandex.passport.internal.sloth.performers.SmsCodePerformer
                // Both reporter events are sent before the code is looked up, so they are logged
                // even when no code is found.
                performer.reporter.reportEvent(8, 14)
                performer.reporter.reportEvent(1, 21)
                // The code is read from the SMS retriever's preference storage, not taken from the
                // broadcast itself.
                val code = performer.smsRetrieverHelper.preferenceStorage.smsCode

                if (code != null) {
                    val deferred = payload as CompletableDeferred<H1.c_2>
                    // A found code completes the deferred with a string result wrapped as a
                    // command result.
                    deferred.complete(H1.a_2(x_2(code)))
                } else {
                    if (V1.d_2.a.isEnabled()) {
                        V1.d_2.c(5, null, "We received SMS meant for us, but there was no code in it", 8)
                    }

                    // A missing code still completes the deferred, with the default error result,
                    // so the awaiting side gets an error instead of waiting on.
                    val deferred = payload as CompletableDeferred<H1.c_2>
                    val command = com.yandex.passport.sloth.command.ErrorResult.Default
                    // The command is cast to Any so the type check is made at run time. It picks
                    // the H1.a_2 wrapper for a CommandResult and H1.b_2 for anything else.
                    val result: H1.c_2 = if ((command as Any) is com.yandex.passport.sloth.command.CommandResult) {
                        H1.a_2(command)
                    } else {
                        H1.b_2(command)
                    }
                    deferred.complete(result)
                }
            }
            18 -> {
                (target as UserMenuActivity).finishWithError(
                    "${payload as com.yandex.passport.sloth.SlothResult} is not supported at user menu sloth"
                )
            }
            19 -> {
                val scope = target as CoroutineScope
                val block = SlothUrlCoroutine(payload as SlothUiEventChannel, null)
                // The coroutine runs in the given scope, so cancelling that scope also cancels it.
                scope.launch(block = block)
            }
            20 -> {
                val callback = (target as v7.d_2).b as O_2
                val url = (payload as UriWrapper).uri.toString()
                // The wrapper's URI is turned into a string and parsed again into an Android Uri
                // for the redirect callback.
                callback.onRedirect(Uri.parse(url))
            }
            21 -> {
                // The controller's i member is invoked first, whether or not its l member is set.
                val controller = target as app.payment.bank.GooglePayController

                controller.i.invoke()

                val listener = controller.l
                if (listener != null) {
                    listener.onSuccess(
                        when ((payload as E1_2).ordinal) {
                            0 -> PollingResult.SUCCESS
                            1 -> PollingResult.WAIT_FOR_PROCESSING
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                }
            }
            22 -> {
                val controller = target as app.payment.bank.GooglePayController

                val creator: Parcelable.Creator<P_2> = P_2.CREATOR
                // The error details are built from the network error in the payload before l is
                // checked, so they are built even when l is null.
                val error = P_2.from(
                    payload as L0_2
                )

                controller.l?.handleFailure(error)
            }
            23 -> {
                val callback = target as Callback
                val result = payload as TokenRef
                // The token id and secret of the reference are passed on unchanged inside a bound
                // token.
                callback.onSuccess(payment.BoundSbpToken(result.tokenId, result.secret))
            }
            24 -> {
                val callback = target as Callback
                val result = payload as TokenValue
                // Only the token's value is passed on, wrapped as a resend timestamp.
                callback.onSuccess(r0_2(result.value))
            }
            25 -> {
                val callback = target as Callback
                val result = payload as GuessResult
                // Only results 0 and 1 are mapped, and any other value throws
                // NoWhenBranchMatchedException. The status is one-based, so its ordinal is one less.
                val status = when (result.guessStatus - 1) {
                    0 -> VerifyResult.Correct
                    1 -> VerifyResult.Incorrect
                    else -> throw NoWhenBranchMatchedException()
                }
                // The attempts count passes through unchanged next to the mapped status.
                callback.onSuccess(ChallengeResult(status, result.attempts))
            }
            26 -> {
                val callback = (target as v7.d_2).b as Callback
                val url = (payload as UriWrapper).uri.toString()
                // The whole redirect URI string becomes the bound token sent to the callback.
                callback.onSuccess(sbp.BindSbpToken(url))
            }
            27 -> {
                (target as Callback)
                    .onSuccess(payload as Unit)
            }
            else -> {
                val callback = (target as v7.d_2).b as Callback
                val url = (payload as UriWrapper).uri.toString()
                // Uses the same URI-to-string step as kinds 20 and 26, but sends the string
                // wrapped in H7.c_2.
                callback.onSuccess(H7.c_2(url))
            }
        }
    }

    /**
     * Kind 13 picks the performer for the method and runs it as kind 14;
     * any other kind runs [target] as the performer on [payload].
     */
    fun resolvePerformer(): Any? {
        when (kind) {
            13 -> {
                val performers = target as PerformerRegistry
                val diary = performers.diaryRecorder
                val method = payload as ApiMethod

                // The diary report is launched only when the flag is on. It starts before the
                // lookup, so it is also launched for a method that no performer runs.
                if (diary.flags.getFlag(com.yandex.passport.internal.flags.Flags.DIARY) as Boolean) {
                    // The report is launched in the diary recorder's own scope, so the performer
                    // lookup below doesn't wait for it.
                    D5.b_2.N(diary.coroutineScope, null, K_2(diary, method, null), 3)
                }

                // The registry's table picks the performer; a method it has none for throws
                // IllegalStateException. The performer is run through a new kind 14 task, so it
                // passes through the else branch below and its result is logged.
                return SlothTask(performers.performerFor(method), 14, method).invoke()
            }
            else -> {
                // The result is returned as the performer gives it, failure included. Only a log
                // line is written in between.
                val performMethod = (target as MethodPerformer).perform(payload as ApiMethod)

                if (V1.d_2.a.isEnabled()) {
                    // The message contains the result's string form, failures included, and is
                    // built only when logging is enabled.
                    V1.d_2.c(2, null, "performMethod resulted in $performMethod", 10)
                }

                return performMethod
            }
        }
    }

    /**
     * The signed-in account the metrics SDK reports with: its credentials storage, set once the
     * SDK has finished initializing; before that there is none.
     */
    private fun metricaAccount(): app.account.flow.CredentialsStorage? =
        runCatching { MetricaSdk.credentialsStorage }.getOrNull()
}
