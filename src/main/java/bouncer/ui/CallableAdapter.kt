/*
 * A flow collector whose work is chosen by kind: 0 renders a BouncerState through BouncerSlabs, 1
 * forwards values into a MutableSharedFlow, and any other value handles an Intent with a
 * DeeplinkHandler. Rendering reports the state and marks screen time. It then either finishes the
 * activity with a result or binds the matching slab and shows it. The adapter also implements
 * FunctionAdapter: getFunctionDelegate describes the target method as a function reference, and
 * equals and hashCode are built from that reference, so adapters are compared by what they call,
 * not by identity.
 */
package bouncer.ui

import android.content.Intent
import com.yandex.go.platform.web_api.data.Payload
import com.yandex.passport.api.Cancelled
import com.yandex.passport.api.Empty
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.api.LoggedIn
import com.yandex.passport.api.OpenUrl
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.report.DetailParam
import com.yandex.passport.internal.report.ExtraParam
import com.yandex.passport.internal.report.RendererRender
import com.yandex.passport.internal.sso.SsoEnumMappings
import com.yandex.passport.internal.ui.bouncer.BouncerSlabs
import com.yandex.passport.internal.ui.bouncer.model.Challenge
import com.yandex.passport.internal.ui.bouncer.model.Dismissed
import com.yandex.passport.internal.ui.bouncer.model.ErrorState
import com.yandex.passport.internal.ui.bouncer.model.ExceptionState
import com.yandex.passport.internal.ui.bouncer.model.FallbackState
import com.yandex.passport.internal.ui.bouncer.model.LoadingState
import com.yandex.passport.internal.ui.bouncer.model.OpenUrlState
import com.yandex.passport.internal.ui.bouncer.model.Roundabout
import com.yandex.passport.internal.ui.bouncer.model.SimpleResult
import com.yandex.passport.internal.ui.bouncer.model.Sloth
import com.yandex.passport.internal.ui.bouncer.model.SuccessState
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.ContentState
import com.yandex.passport.internal.ui.bouncer.model.WrongAccountState
import com.yandex.passport.sloth.ui.SlothBindData
import common.describe
import deeplink.DeeplinkHandler
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import logging.Logger
import payment.serialization.PayloadSerializer
import plainviews.Slab

/** Flow collector that forwards each value to the bound method chosen by [kind]. */
class CallableAdapter(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Each branch builds a reference that names the target's class, method and JVM signature. The
     * shown code uses it only for equality and hashing; emit calls the target directly. A target
     * of the wrong type for kind throws ClassCastException here.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2,
            target as BouncerSlabs,
            BouncerSlabs::class.java,
            "render",
            "render(Ljava/lang/Object;)V",
            4,
        )
        1 -> FunctionReferenceImpl(
            2,
            target as MutableSharedFlow<*>,
            MutableSharedFlow::class.java,
            "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
        )
        else -> AdaptedFunctionReference(
            2,
            target as DeeplinkHandler,
            DeeplinkHandler::class.java,
            "processDeeplinkFromIntent",
            "processDeeplinkFromIntent(Landroid/content/Intent;)V",
            4,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // kind fixes both casts: 0 expects BouncerSlabs and BouncerState, 1 a MutableSharedFlow,
        // any other a DeeplinkHandler and an Intent. A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val slabs = target as BouncerSlabs
                val state = value as BouncerState
                // The check avoids building the describe string when logging is off.
                if (Logger.isEnabled()) {
                    Logger.log(2, null, "render state " + describe(state))
                }
                val reporter = slabs.reporter
                val event = RendererRender.INSTANCE
                val ui = state.ui
                val result = state.result
                // This first report is sent for every state, pending or not, with the full
                // snapshot of ui, result, login properties, parameters and version.
                reporter.reportParams(
                    event,
                    ExtraParam(ui),
                    ExtraParam(result),
                    DetailParam(state.loginProperties),
                    ExtraParam(state.parameters),
                    ExtraParam(state.version),
                )
                // Every screen except loading is tracked by name.
                if (ui is Challenge || ui is Sloth || ui is ErrorState || ui is Roundabout ||
                    ui is ContentState || ui is WrongAccountState || ui is FallbackState
                ) {
                    val screenName = when (ui) {
                        is ErrorState -> "Error"
                        is FallbackState -> "Fallback"
                        is Roundabout -> "Roundabout"
                        is Sloth -> "Sloth"
                        is Challenge -> "Challenge"
                        is LoadingState -> "Loading"
                        is ContentState -> "WaitConnection"
                        WrongAccountState -> "WrongAccount"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Runs on every rendered non-loading state, so a screen is marked again
                    // whenever its state changes.
                    slabs.timeTracker.mark(screenName)
                }
                // PENDING means the flow is still running, so the ui is shown; any other result
                // ends the screen.
                if (result != SimpleResult.PENDING) {
                    // The second report adds detail that depends on the result: nothing more for
                    // cancelled, empty, open-url or dismissed, the throwable for an exception, and
                    // the login action name for a success. A non-pending result of any other type
                    // gets neither this report nor a finish call.
                    if (result == SimpleResult.CANCELLED || result == SimpleResult.EMPTY ||
                        result == SimpleResult.PENDING || result is OpenUrlState || result is Dismissed
                    ) {
                        reporter.reportParams(event, ExtraParam(result))
                    } else if (result is ExceptionState) {
                        reporter.reportParams(event, ExtraParam(result), DetailParam(result.throwable))
                    } else if (result is SuccessState) {
                        reporter.reportParams(event, ExtraParam(result), DetailParam(SsoEnumMappings.loginActionName(result.loginAction)))
                    }
                    val activity = slabs.activity
                    // Cancelled and Dismissed both end with the same Cancelled outcome.
                    if (result == SimpleResult.CANCELLED || result is Dismissed) {
                        slabs.finishWithResult(activity, Cancelled.INSTANCE)
                    } else if (result is ExceptionState) {
                        slabs.finishWithResult(activity, FailedWithException(result.throwable))
                    } else if (result == SimpleResult.EMPTY) {
                        slabs.finishWithResult(activity, Empty.INSTANCE)
                    } else if (result is SuccessState) {
                        // The cast throws ClassCastException if the master account is not a
                        // PassportAccount.
                        val account = result.masterAccount as PassportAccount
                        // The result's phone number wins; the state's value is used only when
                        // the result's is null.
                        slabs.finishWithResult(
                            activity,
                            LoggedIn(
                                account.uid,
                                account.toAccountInfo(),
                                result.loginAction,
                                result.additionalActionResponse,
                                result.paymentAuthArguments,
                                result.phoneNumber ?: state.phoneNumber,
                            ),
                        )
                    } else if (result is OpenUrlState) {
                        slabs.finishWithResult(activity, OpenUrl(result.url, result.purpose))
                    }
                } else {
                    // Each branch assigns slab and binds it before it is shown below; an unknown
                    // ui type throws instead.
                    val slab: Slab
                    when (ui) {
                        is ErrorState -> {
                            slab = slabs.errorSlab
                            slab.bind(ui)
                        }
                        is LoadingState -> {
                            // For example, a LoadingState with extended true goes to the
                            // background variant, and one with false goes to the plain loading
                            // slab.
                            if (ui.extended) {
                                slab = slabs.loadingWithBackgroundSlab
                                slab.bind(ui)
                            } else {
                                slab = slabs.loadingSlab
                                slab.bind(ui)
                            }
                        }
                        is Roundabout -> {
                            slab = slabs.roundaboutSlab
                            slab.bind(ui)
                        }
                        is Sloth -> {
                            // The Sloth slab is bound with its params wrapped in SlothBindData,
                            // not with the state itself.
                            slab = slabs.slothComponent.slothSlab
                            slab.bind(SlothBindData(ui.params))
                        }
                        is FallbackState -> {
                            slab = slabs.fallbackSlab
                            slab.bind(ui)
                        }
                        is Challenge -> {
                            val challengeHelper = slabs.challengeHelper
                            val uid = ui.uid
                            val data = ui.data
                            // The challenge starts in the helper's own scope, and the slab is
                            // bound at once without waiting for it. Every render of a Challenge
                            // state launches it again.
                            challengeHelper.coroutineScope.launch {
                                challengeHelper.startChallenge(uid, data)
                            }
                            slab = slabs.challengeSlab
                            slab.bind(data)
                        }
                        is WrongAccountState -> {
                            slab = slabs.wrongAccountSlab
                            slab.bind(ui)
                        }
                        is ContentState -> {
                            slab = slabs.waitConnectionSlab
                            slab.bind(ui)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The slab is set only after bind, so the view shows it already holding the
                    // new data.
                    slabs.ui.viewHolder.setSlab(slab)
                }
            }
            // This suspends while the shared flow has subscribers and its buffer is full.
            1 -> (target as MutableSharedFlow<Any?>).emit(value)
            else -> {
                val intent = value as Intent
                val handler = target as DeeplinkHandler
                // The handler's storage keeps the link that arrived before the screen could open it.
                val deeplinkState = handler.storage
                // A stored link takes priority: the intent is then ignored entirely, and lastUri
                // is cleared before launching, so the stored link is handled only once.
                val pendingUri = deeplinkState.lastUri
                if (pendingUri != null) {
                    handler.saveCampaignId(pendingUri)
                    deeplinkState.lastUri = null
                    handler.launchDeeplink(Payload.Deeplink(pendingUri.toString(), true))
                } else {
                    val data = intent.data
                    if (data != null) {
                        // For example, a URI with host chat and query chat_id=42 invokes the chat
                        // callback with "42"; every other host goes through campaign saving and
                        // handleUri.
                        when (data.host) {
                            "chat" -> {
                                // A chat link is never passed to saveCampaignId. Without chat_id,
                                // or with no chat callback (pendingDeeplink), it does nothing.
                                val chatId = data.getQueryParameter("chat_id")
                                if (chatId != null) {
                                    @Suppress("UNCHECKED_CAST")
                                    (handler.pendingDeeplink as ((String) -> Any?)?)?.invoke(chatId)
                                }
                            }
                            else -> {
                                handler.saveCampaignId(data)
                                // Clearing the data means a later pass over this same intent skips
                                // the URI branch and falls through to the payload check.
                                intent.data = null
                                handler.handleUri(false, data)
                            }
                        }
                    } else {
                        // With no data and no "payload" extra nothing happens. A malformed payload
                        // makes decodeFromString throw, and the exception leaves emit.
                        val payload = intent.getStringExtra("payload")
                        if (payload != null) {
                            handler.launchDeeplink(Json.decodeFromString(PayloadSerializer, payload))
                        }
                    }
                }
            }
        }
    }

    /**
     * All kinds use the same test. Another FlowCollector that is also a FunctionAdapter is equal
     * when its delegate reference is equal, so two adapters built with the same kind and an equal
     * target compare equal.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
        1 -> other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
        else -> other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals for every kind.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
}
