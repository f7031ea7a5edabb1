/*
 * Routes calls from web-page JavaScript to native code. Each adapter is fixed to one operation by
 * its type number, and dispatchCall uses that number to pick what runs for a call id and its
 * string arguments. Most branches launch a task object in api.scope, some on Dispatchers.IO or
 * Main. The Adjust event, timestamped event, permission query and Google Pay branches work inline
 * and reply at once through api.sendResult or api.sendError, tagged with a method name and the id.
 * getFunctionDelegate maps the same numbers to bound JsNativeApi method references, and equals and
 * hashCode rest only on those references.
 */
package app.jsbridge2

import android.os.SystemClock
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.yandex.go.platform.analytics.JsAdjustEventInfoParam
import com.yandex.go.platform.js_api.JsNativeApi
import com.yandex.go.platform.js_api.models.JsFile
import com.yandex.go.platform.js_api.models.JsGooglePayCanMakePaymentResponse
import com.yandex.go.platform.js_api.models.JsTextContent
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.launch
import logging.LogUtils
import kotlinx.coroutines.Dispatchers
import mapping.PermissionNames
import permissions.GlrPermissionState
import kotlinx.serialization.builtins.serializer
import app.util.Checks

// Bridges one JsNativeApi method, selected by [type], to the JsBridgeHandler interface.
class JsNativeMethodAdapter(
    val api: JsNativeApi,
    val type: Int
) : JsBridgeHandler, FunctionAdapter {

    /**
     * Builds a FunctionReferenceImpl (aliased j_2) of arity 2, bound to api, for the JsNativeApi
     * method named in the branch. The descriptor means that method takes a String (the call id)
     * and a String array (the args) and returns void. Each number must name the same operation
     * that dispatchCall runs for it, or equal adapters could run different work. Any type not
     * listed, such as 26 or a negative value, resolves to getAccountType.
     */
    override fun getFunctionDelegate(): Function<*> = when (type) {
        0 -> j_2(2, api, JsNativeApi::class.java, "openNewWebLinkCallback", "openNewWebLinkCallback(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        1 -> j_2(2, api, JsNativeApi::class.java, "openLinkInBrowserCallback", "openLinkInBrowserCallback(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        2 -> j_2(2, api, JsNativeApi::class.java, "dropOtherWindowsCallback", "dropOtherWindowsCallback(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        3 -> j_2(2, api, JsNativeApi::class.java, "getUserInfo", "getUserInfo(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        4 -> j_2(2, api, JsNativeApi::class.java, "getDeviceId", "getDeviceId(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        5 -> j_2(2, api, JsNativeApi::class.java, "getUUID", "getUUID(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        6 -> j_2(2, api, JsNativeApi::class.java, "getAdCampaignId", "getAdCampaignId(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        7 -> j_2(2, api, JsNativeApi::class.java, "updateSession", "updateSession(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        8 -> j_2(2, api, JsNativeApi::class.java, "bindCard", "bindCard(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        9 -> j_2(2, api, JsNativeApi::class.java, "unbindCard", "unbindCard(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        10 -> j_2(2, api, JsNativeApi::class.java, "requestPermission", "requestPermission(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        11 -> j_2(2, api, JsNativeApi::class.java, "verifyCard", "verifyCard(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        12 -> j_2(2, api, JsNativeApi::class.java, "canMakeGooglePayPayment", "canMakeGooglePayPayment(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        13 -> j_2(2, api, JsNativeApi::class.java, "readFromStorage", "readFromStorage(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        14 -> j_2(2, api, JsNativeApi::class.java, "saveToStorage", "saveToStorage(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        15 -> j_2(2, api, JsNativeApi::class.java, "reportAdjustEvent", "reportAdjustEvent(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        16 -> j_2(2, api, JsNativeApi::class.java, "selectContacts", "selectContacts(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        17 -> j_2(2, api, JsNativeApi::class.java, "inAppReviewRequest", "inAppReviewRequest(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        18 -> j_2(2, api, JsNativeApi::class.java, "reportTimestampedEvent", "reportTimestampedEvent(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        19 -> j_2(2, api, JsNativeApi::class.java, "forceUpdate", "forceUpdate(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        20 -> j_2(2, api, JsNativeApi::class.java, "openSettingsMenu", "openSettingsMenu(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        21 -> j_2(2, api, JsNativeApi::class.java, "checkPermission", "checkPermission(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        22 -> j_2(2, api, JsNativeApi::class.java, "getPushToken", "getPushToken(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        23 -> j_2(2, api, JsNativeApi::class.java, "shareContent", "shareContent(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        24 -> j_2(2, api, JsNativeApi::class.java, "saveContent", "saveContent(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        25 -> j_2(2, api, JsNativeApi::class.java, "setGeoPoint", "setGeoPoint(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        27 -> j_2(2, api, JsNativeApi::class.java, "closePage", "closePage(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        28 -> j_2(2, api, JsNativeApi::class.java, "login", "login(Ljava/lang/String;[Ljava/lang/String;)V", 0)
        else -> j_2(2, api, JsNativeApi::class.java, "getAccountType", "getAccountType(Ljava/lang/String;[Ljava/lang/String;)V", 0)
    }

    /**
     * The id is passed into every task or reply so the page can match the answer to its call. In
     * every launchTask call in this method, a null dispatcher comes with 3 as the last argument
     * and a named dispatcher with 2. New branches should keep that pairing.
     */
    override fun dispatchCall(id: String, args: Array<String>) {
        when (type) {
            0 -> {
                // Only this branch, and the branches for types 1, 8, 10, 13, 14 and 25, pass args
                // on to the task. The others pass just api and id.
                Checks.launchTask(api.scope, null, OpenNewWebLinkTask(api, id, null, args), 3)
            }

            1 -> {
                Checks.launchTask(api.scope, null, PasswordSuccess(api, id, null, args), 3)
            }

            2 -> {
                Checks.launchTask(api.scope, null, PopToMainAction(api, id, null), 3)
            }

            3 -> {
                val io = Dispatchers.IO
                // The user-info task runs on Dispatchers.IO, not in the scope's own context.
                Checks.launchTask(
                    api.scope,
                    io,
                    ChallengeViewModel(api, id, null),
                    2
                )
            }

            4 -> {
                Checks.launchTask(api.scope, null, SendContinuation(api, id, null), 3)
            }


            5 -> {
                Checks.launchTask(api.scope, null, GetUuidTask(api, id, null), 3)
            }

            6 -> {
                Checks.launchTask(api.scope, null, AdCampaignIdAction(api, id, null), 3)
            }

            7 -> {
                Checks.launchTask(api.scope, Dispatchers.IO, UpdateSessionTask(api, id, null), 2)
            }

            8 -> {
                Checks.launchTask(
                    api.scope,
                    null,
                    RemoveAccountTask(api, id, null, args),
                    3
                )
            }

            9 -> {
                // The call object gets the raw args unchecked and runs inside a coroutine started
                // in the scope's default context. The same holds for the verify branch below.
                api.scope.launch { UnbindPaymentCall(api, id, args).execute() }
            }

            10 -> {
                // An empty args array is rejected before anything is launched. The error goes out
                // under the request method name. With one or more args, the task gets the whole
                // array.
                if (args.size == 0) {
                    api.sendError(
                        "goplatform.private.systemPermissions.request",
                        id,
                        "permission required"
                    )
                } else {
                    Checks.launchTask(
                        api.scope,
                        null,
                        RequestPermissionTask(api, id, null, args),
                        3
                    )
                }
            }

            11 -> {
                api.scope.launch { VerifyPaymentCall(api, id, args).execute() }
            }

            12 -> {
                // Replies at once, without reading args, with a default-constructed response.
                // Every sendResult call in this method passes false as its last argument.
                api.sendResult(
                    "goplatform.private.payments.googlePayCanMakePayment",
                    id,
                    JsGooglePayCanMakePaymentResponse(),
                    JsGooglePayCanMakePaymentResponse.Companion.serializer(),
                    false
                )
            }

            13 -> {
                Checks.launchTask(
                    api.scope,
                    Dispatchers.IO,
                    ReadFromStorageTask(api, id, null, args),
                    2
                )
            }

            14 -> {
                Checks.launchTask(
                    api.scope,
                    Dispatchers.IO,
                    SaveToStorageTask(api, id, null, args),
                    2
                )
            }

            15 -> {
                val reporter = api.analyticsReporter
                // With no args, nothing is tracked, but the empty reply below is still sent.
                if (args.size != 0) {
                    // args[1], when present, must be JSON for JsAdjustEventInfoParam.
                    // Json.decodeFromString throws on malformed input, nothing here catches it,
                    // and in that case no reply is sent. With only one arg, the defaults of a
                    // fresh param object are used.
                    val jsAdjustEventInfoParam = if (args.size > 1) {
                        Json.decodeFromString(
                            JsAdjustEventInfoParam.Companion.serializer(),
                            args[1]
                        )
                    } else {
                        JsAdjustEventInfoParam()
                    }
                    val eventName = args[0]
                    val revenue = jsAdjustEventInfoParam.revenue
                    // Holds the revenue amount and currency for the event.
                    val revenueHolder = if (revenue == null) {
                        null
                    } else {
                        Pair(revenue.amount, revenue.currency)
                    }
                    val callbackParameters = jsAdjustEventInfoParam.callbackParameters
                    val partnerParameters = jsAdjustEventInfoParam.partnerParameters
                    // An empty event name means no Adjust event is built or tracked, but the call
                    // still gets its reply.
                    val adjustEvent = if (eventName.length == 0) {
                        null
                    } else {
                        AdjustEvent(eventName)
                    }
                    if (adjustEvent != null) {
                        // Parameters with a null key or a null value are skipped one by one. The
                        // other parameters are still added.
                        for ((key, value) in callbackParameters) {
                            if (key != null && value != null) {
                                adjustEvent.addCallbackParameter(key, value)
                            }
                        }
                        for ((key, value) in partnerParameters) {
                            if (key != null && value != null) {
                                adjustEvent.addPartnerParameter(key, value)
                            }
                        }
                        val orderId = jsAdjustEventInfoParam.transactionId
                        if (orderId != null) {
                            adjustEvent.setOrderId(orderId)
                        }
                        val callbackId = jsAdjustEventInfoParam.callbackId
                        if (callbackId != null) {
                            adjustEvent.setCallbackId(callbackId)
                        }
                        if (revenueHolder != null) {
                            // Revenue is set only when both parts are present. For example, amount
                            // 1.5 with currency "USD" gives setRevenue(1.5, "USD"), while an
                            // amount with a null currency sets no revenue at all.
                            val amount = revenueHolder.first as Double?
                            if (amount != null) {
                                val currency = revenueHolder.second as String?
                                if (currency != null) {
                                    adjustEvent.setRevenue(amount, currency)
                                }
                            }
                        }
                        Adjust.trackEvent(adjustEvent)
                    }

                }


                // The reply has a null payload. It signals only that the call was handled, not
                // whether an event was tracked.
                api.sendResult(
                    "goplatform.app.sendAdjustEvent",
                    id,
                    null,
                    String.serializer(),
                    false
                )
            }

            16 -> {
                Checks.launchTask(
                    api.scope,
                    null,
                    SelectContactsTask(api, id, null),
                    3
                )
            }

            17 -> {
                api.scope.launch { requestUserRatingCoroutine(api, id) }
            }

            18 -> {
                val reporter = api.analyticsReporter
                if (args.size != 0) {
                    args.toString()
                    // If no launch time is recorded yet, the event is not reported, but the reply
                    // is still sent.
                    val startTime = reporter.launchTime.value as Long?
                    val pair = if (startTime == null) {
                        null
                    } else {
                        // The attribute is the elapsed time as a decimal string. For example,
                        // startTime 1000 and elapsedRealtime 61000 give "60000".
                        Pair(
                            "timesinceapplaunch",
                            (SystemClock.elapsedRealtime() - startTime).toString()
                        )
                    }
                    if (pair != null) {
                        // The reporter gets the time attribute together with the full args array.
                        reporter.reportEvent(pair, args)
                    }
                }
                api.sendResult(
                    "goplatform.app.sendPerformanceEvent",
                    id,
                    null,
                    String.serializer(),
                    false
                )
            }

            19 -> {
                Checks.launchTask(
                    api.scope,
                    null,
                    ForceUpdateAction(api, id, null),
                    3
                )
            }

            20 -> {
                Checks.launchTask(
                    api.scope,
                    null,
                    OpenSettingsMenuTask(api, id, null),
                    3
                )
            }

            21 -> {
                if (args.size == 0) {
                    api.sendError(
                        "goplatform.private.systemPermissions.query",
                        id,
                        "permission required"
                    )
                } else {
                    // Only the first argument is read, and any extra arguments are ignored.
                    val permissionName = args[0]
                    val permissionsHandler = api.permissionsHandler
                    // An unknown name is not sent back as an error. It is logged and answered as
                    // DENIED.
                    val jsPermission = PermissionNames.fromName(permissionName)
                    val glrPermissionState = if (jsPermission != null) {
                        val checker = permissionsHandler.permissionChecker
                        // The branches follow the declaration order of the permission enum, so
                        // reordering its constants changes which check runs. An ordinal above 2
                        // throws NoWhenBranchMatchedException, which is not caught here.
                        when (jsPermission.ordinal) {
                            // Asks the system whether notifications are enabled, using the context
                            // from the checker's context provider.
                            0 -> if (androidx.core.app.NotificationManagerCompat.from(checker.contextProvider.context).areNotificationsEnabled()) {
                                GlrPermissionState.GRANTED
                            } else {
                                GlrPermissionState.DENIED
                            }

                            1 -> if (checker.hasPrimaryPermission()) {
                                GlrPermissionState.GRANTED
                            } else {
                                GlrPermissionState.DENIED
                            }

                            2 -> if (checker.hasSecondaryPermission()) {
                                GlrPermissionState.GRANTED
                            } else {
                                GlrPermissionState.DENIED
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        LogUtils.log(
                            permissionsHandler.logger,
                            "JsPermissionsHandler",
                            "Wrong permission name: ".plus(permissionName)
                        )
                        GlrPermissionState.DENIED
                    }
                    // The reply carries the state's value string, not the enum itself.
                    api.sendResult(
                        "goplatform.private.systemPermissions.query",
                        id,
                        glrPermissionState.value,
                        String.serializer(),
                        false
                    )
                }

            }

            22 -> {
                Checks.launchTask(
                    api.scope,
                    Dispatchers.IO,
                    GetPushTokenTask(api, id, null),
                    2
                )
            }

            23 -> {
                // firstOrNull is null only when args is empty. Any extra args still reach the task
                // through the full array passed below.
                val shareParam = args.firstOrNull()
                val serializer = JsTextContent.Companion.serializer()
                if (shareParam == null) {
                    api.sendError(
                        "goplatform.app.shareContent",
                        id,
                        "Empty param"
                    )
                } else {
                    // The task receives the payload, the method name and id for the reply, and
                    // the full args.
                    api.scope.launch(Dispatchers.IO) {
                        BindPaymentCall(api, serializer, shareParam, "goplatform.app.shareContent", id, args, api).execute()
                    }
                }

            }

            24 -> {
                val saveParam = args.firstOrNull()
                val fileSerializer = JsFile.Companion.serializer()
                if (saveParam == null) {
                    api.sendError(
                        "goplatform.app.saveContent",
                        id,
                        "Empty param"
                    )
                } else {
                    // The JsFile serializer is cast unchecked to KSerializer<Any> so the generic
                    // task can take it. saveParam is the first argument, and api.fileSaver
                    // performs the save.
                    Checks.launchTask(
                        api.scope,
                        Dispatchers.IO,
                        SaveContentTask(
                            api,
                            fileSerializer as KSerializer<Any>,
                            saveParam,
                            "goplatform.app.saveContent",
                            id,
                            null,
                            api.fileSaver
                        ),
                        2
                    )
                }

            }

            25 -> {
                // With no args, an error is sent and no task starts. Otherwise the task gets the
                // whole args array on Dispatchers.IO.
                if (args.size == 0) {
                    api.sendError(
                        "goplatform.private.setGeoPoint",
                        id,
                        "setGeoPoint params is empty"
                    )
                } else {
                    Checks.launchTask(
                        api.scope,
                        Dispatchers.IO,
                        SetGeoPointTask(api, id, null, args),
                        2
                    )
                }

            }

            27 -> {
                // FinishActivityAction runs on Dispatchers.Main and, unlike the other tasks, is
                // given no call id.
                Checks.launchTask(
                    api.scope,
                    Dispatchers.Main,
                    FinishActivityAction(api, null),
                    2
                )
            }

            28 -> {
                Checks.launchTask(
                    api.scope,
                    Dispatchers.IO,
                    ByMasterToken(api, id, null),
                    2
                )
            }

            else -> {
                // Reached for every type without its own branch. This matches the getAccountType
                // fallback in getFunctionDelegate.
                Checks.launchTask(
                    api.scope,
                    null,
                    ReportContinuation(api, id, null),
                    3
                )
            }
        }
    }

    /**
     * Any object that is both a JsBridgeHandler and a FunctionAdapter is compared through its
     * delegate. Equality therefore depends only on the delegates' equals, not on the type field
     * itself.
     */
    override fun equals(other: Any?): Boolean = when (type) {
        else -> other is JsBridgeHandler && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Derived from the same delegate as equals, so adapters that compare equal also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
