/*
 * Packs many unrelated one-argument callbacks into a single function object: the constructor's
 * kind picks a branch of invoke, and target is the one value that branch captured and casts to its
 * own type. Some branches share helpers (handleError, handleValue, addExtras), which switch on
 * kind again, so a kind that a helper does not list falls into that helper's else branch. Apart
 * from SyncState, CardInputController, the builders and the views it is given, the object keeps no
 * state of its own. Because every branch casts both p1 and target, pairing a kind with the wrong
 * value type fails with ClassCastException only when the callback runs.
 */
package app.callbacks2

import android.app.PendingIntent
import android.content.Context
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.core.view.ViewCompat
import app.account.credentials.AuthTypes
import app.account.credentials.CredentialsLoginLambda
import app.bradenix.ProxyKeys
import app.bradenix.ProxyRepository
import app.cache.SyncState
import cardinput.CardInputController
import app.di.AppComponents
import app.network.Completables
import app.network.TaskBase
import app.network.TaskPolicy
import app.auth.PassportLocator
import app.auth.PaymentSession2
import app.oauth.TokenExchangeRequest
import app.oauth.TokenResponseParser
import app.observer.CardInputStatus
import app.pair.ChainBuilder
import app.pair.ConstraintBlock
import app.pair.ConstraintSetBuilder
import app.payment.EventDispatcher
import app.payment.EventFactory
import app.payment.OAuthCredentials
import app.payment.PaymentMethodsBuilder
import app.work.WorkHolder
import com.yandex.go.bradenix.models.Host
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.PassportFactory
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.analytics.AnalyticsParams
import com.yandex.passport.internal.analytics.AnalyticsReporter
import com.yandex.passport.internal.flags.BooleanFlag
import com.yandex.passport.internal.flags.EnumFlag
import com.yandex.passport.internal.flags.Flag2
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.flags.Flags2
import com.yandex.passport.internal.flags.Flags3
import com.yandex.passport.internal.flags.IntFlag
import com.yandex.passport.internal.report.SafeBouncerPerf
import com.yandex.passport.internal.report.TimeTracker
import com.yandex.passport.internal.sloth.performers.RequestSavedExperimentsPerformer
import com.yandex.passport.internal.ui.DomikErrorInfo
import com.yandex.passport.internal.ui.base.IntentFactory
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutLayout
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountItemView
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsViewModel
import com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModel
import com.yandex.passport.internal.ui.social.SocialState
import com.yandex.passport.internal.ui.social.SocialStateWithAccount
import com.yandex.passport.internal.ui.social.SocialStateWithIntent
import com.yandex.passport.sloth.SlothCoroutineScope
import com.yandex.passport.sloth.SlothCoordinatorListener
import com.yandex.passport.sloth.SlothReportEvent
import com.yandex.passport.sloth.command.ObjectResult
import com.yandex.passport.sloth.ui.SlothResult
import com.yandex.passport.sloth.ui.SlothUiEventChannel
import com.yandex.passport.sloth.url.CdnUrlMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import java.io.IOException
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException

// Several one-argument callbacks in one class; [kind] selects the behaviour, [target] is the captured value.
class SwitchLambda(
    val kind: Int,
    val target: Any?
) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    /**
     * Returns the branch's own result, which may be a Boolean, a built object, a digest, a
     * completable or Unit, so a caller must read the result as the type its kind produces.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> handleError(p1 as Throwable?)
            1 -> {
                val acc = target as Collection<String>
                val entry = p1 as Map.Entry<*, *>
                // Yields true only when the entry's view carries a transition name that is in the
                // captured collection, so the lambda can serve as a filter over name-to-view
                // entries.
                acc.contains(ViewCompat.getTransitionName(entry.value as View))
            }
            2 -> handleError(p1 as Throwable?)
            3 -> {
                val flags = target as SyncState
                p1 as IOException
                // Marks the captured sync state as failed without rethrowing, so the IOException
                // stops here.
                flags.hasErrors = true
                Unit
            }
            4 -> {
                (p1 as Number).toFloat()
                target as Array<View>
                target.forEach { it.invalidate() }
            }
            5 -> {
                p1 as ConstraintSetBuilder
                target as ConstraintBlock
                // Passes the builder to the captured constraint block, which adds its constraints
                // to that builder.
                target.applyTo(p1)
                Unit
            }
            6 -> handleValue(p1 as String?)
            7 -> {
                p1 as Host
                val repository = target as ProxyRepository
                // Fetches the config from the host and verifies and decrypts it with the fixed
                // encryption and signing keys; this branch returns the parsed config, or null when
                // any step throws.
                runCatching {
                    val response = repository.proxyHttpClient.fetch(p1)
                    val parsedConfig = ProxyRepository.verifyAndDecrypt(response, ProxyKeys.ENCRYPTION, ProxyKeys.SIGNING)
                    parsedConfig
                }.onFailure {
                    // cancellation is passed on, not logged
                    if (it is CancellationException) throw it
                    // Any failure other than cancellation is only logged, and the branch still
                    // returns null instead of throwing.
                    repository.metrica.logError("ProxyConfigUpdater", "Failed to update proxy list", it)
                }.getOrNull()
            }
            9 -> {
                p1 as app.flow3.Outcome
                p1.toString()
                val res = (target as Continuation<Unit>)
                // A failure resumes with its error, any other outcome with success.
                val r = if (p1 is app.flow3.Failure) Result.failure<Unit>(p1.error) else Result.success(Unit)
                // The continuation may be resumed only once, so this callback must fire a single
                // time for each captured continuation.
                res.resumeWith(r)
                Unit
            }
            10 -> addExtras(p1 as MutableMap<String, Any?>)
            11 -> addExtras(p1 as MutableMap<String, Any?>)
            12 -> {
                p1 as ParcelableAccount
                (p1 as PassportAccount).environment == (target as PassportEnvironment)
            }
            13 -> {
                p1 as JSONObject
                val rso = target as RequestSavedExperimentsPerformer
                val experimentFlags = rso.experimentFlags

                // The group names only arrange the flags; they go no further, because only the
                // values of this map are used.
                mapOf(
                    Pair("Web", listOf(Flags2.WEB_1, Flags2.WEB_2, Flags2.WEB_3)),
                    Pair("Registration", listOf(Flags2.REGISTRATION)),
                    Pair("Social", listOf(Flags2.SOCIAL_1, Flags2.SOCIAL_2, Flags2.SOCIAL_3, Flags2.SOCIAL_4)),
                    Pair("Push", listOf(Flags2.PUSH_1, Flags2.PUSH_2, Flags2.PUSH_3)),
                    Pair(
                        "Url backups",
                        listOf(
                            Flags.URL_BACKUP_1, Flags.URL_BACKUP_2, Flags.URL_BACKUP_3,
                            Flags.URL_BACKUP_4, Flags.URL_BACKUP_5
                        )
                    ),
                    Pair(
                        "Reporting",
                        listOf(
                            Flags3.REPORTING_1, Flags3.REPORTING_2, Flags3.REPORTING_3, Flags3.REPORTING_4,
                            Flags3.REPORTING_5, Flags3.REPORTING_6, Flags3.REPORTING_7, Flags3.REPORTING_8,
                            Flags3.REPORTING_9, Flags3.REPORTING_10, Flags3.REPORTING_11, Flags3.REPORTING_12,
                            Flags3.REPORTING_13, Flags3.REPORTING_14, Flags3.REPORTING_15, Flags3.REPORTING_16,
                            Flags3.REPORTING_17, Flags3.REPORTING_18, Flags3.REPORTING_19, Flags3.REPORTING_20,
                            Flags3.REPORTING_21, Flags3.REPORTING_22, Flags3.REPORTING_23, Flags3.REPORTING_24,
                            Flags3.REPORTING_25, Flags3.REPORTING_26, Flags3.REPORTING_27, Flags3.REPORTING_28
                        )
                    ),
                    Pair("Link auth", listOf(Flags3.LINK_AUTH_1, Flags3.LINK_AUTH_2, Flags2.LINK_AUTH)),
                    Pair(
                        "Others",
                        listOf(
                            Flags2.OTHER_1, Flags2.OTHER_2, Flags2.OTHER_3, Flags2.OTHER_4,
                            Flags2.OTHER_5, Flags2.OTHER_6, Flags2.OTHER_7, Flags2.OTHER_8,
                            Flags2.OTHER_9, Flags2.OTHER_10, Flags2.OTHER_11, Flags2.OTHER_12
                        )
                    )
                ).values
                    .flatMap {
                        it
                    }
                    .filter {
                        // Only flags whose key appears among the loaded experiments are written,
                        // so an empty experiments map leaves the JSON object unchanged.
                        experimentFlags.experiments.keys.contains(it.key)
                    }
                    .map { flag ->
                        flag.key to (when (flag) {
                            is BooleanFlag, is IntFlag, is Flag2 -> experimentFlags.flagRepository.getFlag(flag)
                            is EnumFlag<*> ->
                                (experimentFlags.flagRepository.getFlag(flag) as Enum<*>).ordinal
                        } ?: throw IllegalStateException("no value for flag $flag"))
                    }.forEach {
                        p1.put(it.first, it.second)
                    }
            }
            14 -> {
                p1 as X509Certificate
                val messageDigest = target as MessageDigest
                // Hashes the encoded public key, not the whole certificate; digest also resets the
                // captured MessageDigest, so calls can reuse it one after another but not
                // concurrently.
                messageDigest.digest(p1.publicKey.encoded)
            }
            15 -> {
                p1 as TimeTracker
                val stats = p1
                (target as BouncerActivity).globalComponent.bouncerReporter.reportWithMap(
                    SafeBouncerPerf.INSTANCE,
                    HashMap<Any?, Any?>(mapOf(
                        "last_events" to synchronized(stats.events) { stats.events.toMutableList() }.map {
                            // Times are relative to startTime, and toMap keeps the last entry for
                            // each name; events a at 100 and a at 250 with start 50 give
                            // last_events {a=200} but two all_events entries.
                            it.first to it.second.minus(stats.startTime).toLong()
                        }.toMap(),
                        "all_events" to synchronized(stats.events) { stats.events.toMutableList() }.map {
                            // Each list is copied under the events lock, so events added during
                            // reporting do not break the iteration.
                            mapOf(
                                "event" to it.first,
                                "time" to it.second.minus(stats.startTime).toLong()
                            )
                        }
                    ).plus(
                        synchronized(stats.marks) { stats.marks.toMap() }
                    ))
                )
                Unit
            }
            16 -> {
                p1 as Number
                // The scroll value becomes both the stored offset and the top edge of the new
                // bounds.
                val value = p1.toInt()
                (target as RoundaboutLayout).let { view ->
                    view.offset = value

                    val padding = view.padding

                    val left = view.left + padding.toFloat()
                    val top = value.toFloat() + padding
                    val right = view.right - padding
                    // Bottom padding applies only in vertical mode; left 0, right 400, bottom 800,
                    // padding 16 and value 100 give (16, 116, 384, 784) when vertical and bottom
                    // 800 otherwise.
                    val bottom = view.bottom.toFloat() - if (view.isVertical) padding else 0f

                    val radius = view.radius
                    view.bounds = RoundaboutLayout.computeBounds(
                        left, top, right.toFloat(), bottom, radius, radius, !view.isVertical
                    )
                }
                Unit
            }
            17 -> {
                p1 as ChainBuilder
                (target as AccountItemView).let { view ->
                    p1.addView(view.subtitleView)
                    // The subtitle is added before the title, so the chain runs in that order.
                    p1.addView(view.titleView)
                }
                Unit
            }
            18 -> {
                p1 as DomikErrorInfo
                (target as AuthBySmsViewModel).errorEvent.postValue(p1)
                Unit
            }
            19 -> handleError(p1 as Throwable?)
            20 -> {
                p1 as SocialState
                // The incoming state is ignored; the result depends only on the captured factory,
                // and the next branch follows the same pattern with the captured account.
                SocialStateWithIntent(target as IntentFactory)
            }
            21 -> {
                p1 as SocialState
                SocialStateWithAccount(target as ParcelableAccount)
            }
            22 -> handleError(p1 as Throwable?)
            23 -> handleValue(p1 as String?)
            24 -> {
                p1 as String
                ((target as SlothResult).let { result ->
                    result as SlothCoordinatorListener
                    // The cast means the captured result must also implement
                    // SlothCoordinatorListener, or this throws ClassCastException.
                    result.coordinator.bundleCache
                }).takeIf { it.params.settings.enabled }
                    ?.let { CdnUrlMap.cdnUrlMap[p1] as String? }
            }
            25 -> {
                p1 as PendingIntent
                // Play's answer outlives the screen: a host whose screen is gone (its scope ends on
                // destroy) starts no picker from it.
                if (!(target as SlothUiEventChannel).isActive) return Unit
                (target as SlothUiEventChannel).launcher
                    .launch(IntentSenderRequest.Builder(p1.intentSender).build())
                Unit
            }
            26 -> {
                p1 as Boolean
                val builder = (target as PaymentMethodsBuilder)
                // The flag is set before build so that the built result reflects it; the built
                // value is what this branch returns.
                builder.canPay = p1
                builder.build()
            }
            27 -> {
                p1 as OAuthCredentials?
                if (p1 == null) {
                    // Missing credentials complete with null instead of failing.
                    Completables.completed(null)
                } else {
                    // The payment session (OauthTokenDropper's loadSettings chains this).
                    val handler = target as PaymentSession2
                    if (!handler.enabled) {
                        // When exchange is disabled, the incoming credentials pass through
                        // unchanged.
                        Completables.completed(p1)
                    } else {
                        val credentialsStore = PassportLocator.find()
                        if (credentialsStore == null) {
                            Completables.failed(
                                EventFactory.createError(
                                    "Failed to perform Oauth token exchange due to the missing \\\"passport\\\" library dependency.\nPlease, make sure that it is provided in your .gradle file.\n"
                                )
                            )
                        } else {
                            val cachedToken = handler.exchangedToken
                            val uid = p1.uid

                            // A token already exchanged is reused with the current uid, so no
                            // network request is made.
                            if (cachedToken != null) {
                                Completables.completed(OAuthCredentials(cachedToken, uid))
                            } else {
                                // The request uses the testing or production auth type chosen by
                                // the session's testing flag, and runs on the shared executor.
                                TokenExchangeRequest(
                                    CredentialsLoginLambda(
                                        credentialsStore,
                                        handler.testing,
                                        PassportFactory.create(handler.context)
                                    ),
                                    uid,
                                    if (handler.testing) AuthTypes.TESTING else AuthTypes.PRODUCTION
                                ).let { request ->
                                    Completables.submit(
                                        Completables.executor,
                                        request
                                    )
                                }.let { task ->
                                    TaskBase.chain(
                                        TaskBase.transform(task, TaskPolicy.DEFAULT, TokenResponseParser.DEFAULT, 1),
                                        app.dispatch2.SwitchLambda(handler, 24, p1),
                                        null,
                                        5
                                    )
                                }.also {
                                    (handler.eventReporter as EventDispatcher).sendEvent(
                                        EventFactory.createEvent("exchange_oauth_token"),
                                        it
                                    )
                                }
                            }
                        }
                    }
                }
            }
            28 -> {
                p1 as CardInputStatus
                val cic = target as CardInputController
                // The status is stored before the router is told, and with no router the status is
                // still kept.
                cic.state = p1
                cic.router?.accept(cic.toModelState(p1))
                Unit
            }
            else -> (target as AppComponents).context
                .getSharedPreferences(p1 as String, Context.MODE_PRIVATE)
        }
    }

    fun handleError(th: Throwable?) {
        when (kind) {
            0 -> {
                // A null error posts nothing, but the file is still removed from the active set
                // below.
                if (th != null) {
                    (target as FailResult).liveData.postValue(ReportCategory(th))
                }
                val result = target as FailResult
                // The shared lock guards the static set of active files across all instances.
                synchronized(FailResult.activeFilesLock) { FailResult.activeFiles.remove(result.produceFile().absolutePath) }
            }
            2 -> {
                val res = (target as WorkHolder<Any?>)
                when {
                    // Success means the future must already be done; otherwise require throws
                    // IllegalArgumentException.
                    th == null -> require(res.future.isDone)
                    th is CancellationException -> res.future.cancel(true)
                    else -> res.future.setException(th.cause ?: th)
                }
            }
            // The session is closed whatever the error, null included; kind 22 takes the else
            // branch below.
            19 -> (target as WebCardViewModel).session.close()
            // The session-close event (id 13, "sloth_session_close").
            else -> (target as SlothCoroutineScope).reporter.reportEvent(SlothReportEvent.INSTANCE)
        }
    }

    fun handleValue(value: String?) {
        when (kind) {
            6 -> {
                // A null stack trace throws NullPointerException here.
                val stacktrace = value!!
                (target as MutableMap<String, Any>)
                    .put(
                        "-stack",
                        if (stacktrace.length > 7000) {
                            // Longer traces keep 7000 characters plus the marker, so a
                            // 9000-character trace is stored as 7008 characters.
                            stacktrace.take(7000) + "...(cut)"
                        } else {
                            stacktrace
                        }
                    )
            }
            else -> {
                // Null or blank input completes with an empty object, and any other value is
                // stored under phoneNumber; complete has an effect only on the deferred's first
                // completion.
                if (value.isNullOrBlank()) {
                    (target as CompletableDeferred<Any>).complete(ObjectResult(JSONObject()))
                } else {
                    (target as CompletableDeferred<Any>).complete(ObjectResult(JSONObject().put("phoneNumber", value)))
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so this.target is the captured value and target is the map
     * being filled.
     */
    fun addExtras(target: MutableMap<String, Any?>) {
        when (kind) {
            // The session hash is added only when it is not null, so the map is left unchanged
            // otherwise.
            10 -> {
                (this.target as AnalyticsReporter).sessionHash
                    ?.let { target["session_hash"] = it }
            }
            else -> {
                // Kind 11 arrives here; the captured params overwrite existing keys with the same
                // names.
                target.putAll((this.target as AnalyticsParams).params)
            }
        }
    }
}
